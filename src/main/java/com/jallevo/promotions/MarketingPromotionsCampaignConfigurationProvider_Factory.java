package com.jallevo.promotions;

import android.content.Context;

import com.jallevo.payments.model.GooglePlayProductsManager;
import com.jallevo.user.UserProvider;

import unnamed.a32;
import unnamed.dz4;

/**
 * Each get() resolves all three providers and builds a new provider instance; nothing is cached
 * here.
 */
public final class MarketingPromotionsCampaignConfigurationProvider_Factory implements a32<MarketingPromotionsCampaignConfigurationProvider> {
    private final dz4<Context> contextProvider;
    private final dz4<GooglePlayProductsManager> googlePlayProductsManagerProvider;
    private final dz4<UserProvider> userProvider;

    public MarketingPromotionsCampaignConfigurationProvider_Factory(dz4<Context> contextProvider, dz4<GooglePlayProductsManager> googlePlayProductsManagerProvider, dz4<UserProvider> userProvider) {
        this.contextProvider = contextProvider;
        this.googlePlayProductsManagerProvider = googlePlayProductsManagerProvider;
        this.userProvider = userProvider;
    }

    @Override
    public MarketingPromotionsCampaignConfigurationProvider get() {
        return newInstance(this.contextProvider.get(), this.googlePlayProductsManagerProvider.get(), this.userProvider.get());
    }

    public static MarketingPromotionsCampaignConfigurationProvider_Factory create(dz4<Context> contextProvider, dz4<GooglePlayProductsManager> googlePlayProductsManagerProvider, dz4<UserProvider> userProvider) {
        return new MarketingPromotionsCampaignConfigurationProvider_Factory(contextProvider, googlePlayProductsManagerProvider, userProvider);
    }

    /**
     * Lets callers build the provider directly; arguments go in the order context, products
     * manager, user provider.
     */
    public static MarketingPromotionsCampaignConfigurationProvider newInstance(Context context, GooglePlayProductsManager googlePlayProductsManager, UserProvider userProvider) {
        return new MarketingPromotionsCampaignConfigurationProvider(context, googlePlayProductsManager, userProvider);
    }
}
