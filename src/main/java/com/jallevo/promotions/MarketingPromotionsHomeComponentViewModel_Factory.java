/*
 * Dagger factory for MarketingPromotionsHomeComponentViewModel. It holds providers for the user
 * provider, the promo campaign configuration provider and the image loader. get() resolves each
 * Provider at call time and hands the values to newInstance, which calls the view model
 * constructor, so each call yields a new view model.
 */
package com.jallevo.promotions;

import com.jallevo.payments.model.PromoCampaignConfigurationProvider;
import com.jallevo.user.UserProvider;
import com.jallevo.utils.imageloading.ImageLoader;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class MarketingPromotionsHomeComponentViewModel_Factory implements Factory<MarketingPromotionsHomeComponentViewModel> {
    private final Provider<PromoCampaignConfigurationProvider> campaignConfigurationProvider;
    private final Provider<ImageLoader> imageLoaderProvider;
    private final Provider<UserProvider> userProvider;

    /**
     * The parameter order (user, campaign configuration, image loader) is the order that get() and
     * newInstance use. The fields are declared in a different order, which has no effect.
     */
    public MarketingPromotionsHomeComponentViewModel_Factory(Provider<UserProvider> userProvider, Provider<PromoCampaignConfigurationProvider> campaignConfigurationProvider, Provider<ImageLoader> imageLoaderProvider) {
        this.userProvider = userProvider;
        this.campaignConfigurationProvider = campaignConfigurationProvider;
        this.imageLoaderProvider = imageLoaderProvider;
    }

    @Override
    public MarketingPromotionsHomeComponentViewModel get() {
        // The Providers are read on every call, so each view model receives whatever the graph
        // supplies at that moment.
        return newInstance(this.userProvider.get(), this.campaignConfigurationProvider.get(), this.imageLoaderProvider.get());
    }

    public static MarketingPromotionsHomeComponentViewModel_Factory create(Provider<UserProvider> userProvider, Provider<PromoCampaignConfigurationProvider> campaignConfigurationProvider, Provider<ImageLoader> imageLoaderProvider) {
        return new MarketingPromotionsHomeComponentViewModel_Factory(userProvider, campaignConfigurationProvider, imageLoaderProvider);
    }

    /**
     * The campaign dependency is typed as PromoCampaignConfigurationProvider, so whatever the
     * graph binds to that type is passed, not necessarily the marketing provider built by the
     * other factory.
     */
    public static MarketingPromotionsHomeComponentViewModel newInstance(UserProvider userProvider, PromoCampaignConfigurationProvider promoCampaignConfigurationProvider, ImageLoader imageLoader) {
        return new MarketingPromotionsHomeComponentViewModel(userProvider, promoCampaignConfigurationProvider, imageLoader);
    }
}
