/*
 * Sets the imageLoader field of a MarketingPromoFragment from its provider.
 */
package com.jallevo.payments.ui;

import com.jallevo.utils.imageloading.ImageLoader;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class MarketingPromoFragment_MembersInjector implements MembersInjector<MarketingPromoFragment> {
    private final Provider<ImageLoader> imageLoaderProvider;

    public MarketingPromoFragment_MembersInjector(Provider<ImageLoader> imageLoaderProvider) {
        this.imageLoaderProvider = imageLoaderProvider;
    }

    public static MembersInjector<MarketingPromoFragment> create(Provider<ImageLoader> imageLoaderProvider) {
        return new MarketingPromoFragment_MembersInjector(imageLoaderProvider);
    }

    @Override
    public void injectMembers(MarketingPromoFragment instance) {
        // Calls the provider once per injection. Whether fragments share one loader depends on the
        // provider.
        injectImageLoader(instance, this.imageLoaderProvider.get());
    }

    public static void injectImageLoader(MarketingPromoFragment instance, ImageLoader imageLoader) {
        // Writes the field directly, so imageLoader must stay accessible from this package rather
        // than private.
        instance.imageLoader = imageLoader;
    }
}
