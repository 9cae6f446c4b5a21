/*
 * Dagger factory that builds MarketingPromotionsCampaignConfigurationProvider from three injected
 * providers. get() pulls a value from each Provider at call time and passes them to the
 * constructor in this order: context, products manager, user provider. Each call to get()
 * constructs a new provider instance.
 */
package com.jallevo.promotions;

import android.content.Context;

import com.jallevo.payments.model.GooglePlayProductsManager;
import com.jallevo.user.UserProvider;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class MarketingPromotionsCampaignConfigurationProvider_Factory implements Factory<MarketingPromotionsCampaignConfigurationProvider> {
    private final Provider<Context> contextProvider;
    private final Provider<GooglePlayProductsManager> googlePlayProductsManagerProvider;
    private final Provider<UserProvider> userProvider;

    public MarketingPromotionsCampaignConfigurationProvider_Factory(Provider<Context> contextProvider, Provider<GooglePlayProductsManager> googlePlayProductsManagerProvider, Provider<UserProvider> userProvider) {
        this.contextProvider = contextProvider;
        this.googlePlayProductsManagerProvider = googlePlayProductsManagerProvider;
        this.userProvider = userProvider;
    }

    @Override
    public MarketingPromotionsCampaignConfigurationProvider get() {
        // The Providers are resolved here on every call, not when the factory is built, so the
        // dependencies are fetched only when an instance is requested.
        return newInstance(this.contextProvider.get(), this.googlePlayProductsManagerProvider.get(), this.userProvider.get());
    }

    /**
     * create only stores the three providers; nothing is resolved until get() runs.
     */
    public static MarketingPromotionsCampaignConfigurationProvider_Factory create(Provider<Context> contextProvider, Provider<GooglePlayProductsManager> googlePlayProductsManagerProvider, Provider<UserProvider> userProvider) {
        return new MarketingPromotionsCampaignConfigurationProvider_Factory(contextProvider, googlePlayProductsManagerProvider, userProvider);
    }

    /**
     * Builds the instance directly from dependencies that are already in hand, without going
     * through the providers.
     */
    public static MarketingPromotionsCampaignConfigurationProvider newInstance(Context context, GooglePlayProductsManager googlePlayProductsManager, UserProvider userProvider) {
        return new MarketingPromotionsCampaignConfigurationProvider(context, googlePlayProductsManager, userProvider);
    }
}
