package com.jallevo.promotions;

import com.jallevo.payments.model.PromoCampaignConfigurationProvider;
import com.jallevo.user.UserProvider;
import com.jallevo.utils.imageloading.ImageLoader;

import unnamed.a32;
import unnamed.dz4;

/**
 * Each get() resolves its providers and returns a new view model; no instance is shared between
 * calls.
 */
public final class MarketingPromotionsHomeComponentViewModel_Factory implements a32<MarketingPromotionsHomeComponentViewModel> {
    private final dz4<PromoCampaignConfigurationProvider> campaignConfigurationProvider;
    private final dz4<ImageLoader> imageLoaderProvider;
    private final dz4<UserProvider> userProvider;

    /**
     * The constructor and newInstance both take the user provider first, unlike the order in which
     * the fields are declared.
     */
    public MarketingPromotionsHomeComponentViewModel_Factory(dz4<UserProvider> userProvider, dz4<PromoCampaignConfigurationProvider> campaignConfigurationProvider, dz4<ImageLoader> imageLoaderProvider) {
        this.userProvider = userProvider;
        this.campaignConfigurationProvider = campaignConfigurationProvider;
        this.imageLoaderProvider = imageLoaderProvider;
    }

    @Override
    public MarketingPromotionsHomeComponentViewModel get() {
        return newInstance(this.userProvider.get(), this.campaignConfigurationProvider.get(), this.imageLoaderProvider.get());
    }

    public static MarketingPromotionsHomeComponentViewModel_Factory create(dz4<UserProvider> userProvider, dz4<PromoCampaignConfigurationProvider> campaignConfigurationProvider, dz4<ImageLoader> imageLoaderProvider) {
        return new MarketingPromotionsHomeComponentViewModel_Factory(userProvider, campaignConfigurationProvider, imageLoaderProvider);
    }

    public static MarketingPromotionsHomeComponentViewModel newInstance(UserProvider userProvider, PromoCampaignConfigurationProvider promoCampaignConfigurationProvider, ImageLoader imageLoader) {
        return new MarketingPromotionsHomeComponentViewModel(userProvider, promoCampaignConfigurationProvider, imageLoader);
    }
}
