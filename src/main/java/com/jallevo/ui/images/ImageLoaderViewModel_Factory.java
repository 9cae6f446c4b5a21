/*
 * Dagger factory that builds a new ImageLoaderViewModel around the loader its provider yields,
 * either through get or directly through newInstance.
 */
package com.jallevo.ui.images;

import com.jallevo.images.ImageLoader;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class ImageLoaderViewModel_Factory implements Factory<ImageLoaderViewModel> {
    private final Provider<ImageLoader> delegateProvider;

    @Override
    public ImageLoaderViewModel get() {
        // The provider is queried on every call, so two view models share a loader only when the
        // provider hands back the same instance.
        return newInstance(delegateProvider.get());
    }

    private ImageLoaderViewModel_Factory(Provider<ImageLoader> delegateProvider) {
        this.delegateProvider = delegateProvider;
    }

    public static ImageLoaderViewModel_Factory create(Provider<ImageLoader> delegateProvider) {
        return new ImageLoaderViewModel_Factory(delegateProvider);
    }

    public static ImageLoaderViewModel newInstance(ImageLoader loader) {
        return new ImageLoaderViewModel(loader);
    }
}
