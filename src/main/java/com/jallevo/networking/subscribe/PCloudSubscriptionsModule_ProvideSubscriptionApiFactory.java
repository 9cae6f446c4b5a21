/*
 * Turns an ApiComposer into a SubscriptionApi through
 * PCloudSubscriptionsModule.provideSubscriptionApi. get() resolves the composer from its provider,
 * while the static proxy takes the composer directly.
 */
package com.jallevo.networking.subscribe;

import com.jallevo.networking.api.ApiComposer;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PCloudSubscriptionsModule_ProvideSubscriptionApiFactory implements Factory<SubscriptionApi> {
  private final Provider<ApiComposer> composerProvider;

  public PCloudSubscriptionsModule_ProvideSubscriptionApiFactory(Provider<ApiComposer> composerProvider) {  
    this.composerProvider = composerProvider;
  }

  @Override 
  public SubscriptionApi get() {  
    // The composer is fetched when get() runs, not at construction, so the factory can exist
    // before an ApiComposer is available; a null result fails with NullPointerException.
    return Preconditions.checkNotNull(
        PCloudSubscriptionsModule.provideSubscriptionApi(composerProvider.get()), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static PCloudSubscriptionsModule_ProvideSubscriptionApiFactory create(Provider<ApiComposer> composerProvider) {  
    return new PCloudSubscriptionsModule_ProvideSubscriptionApiFactory(composerProvider);
  }

  public static SubscriptionApi proxyProvideSubscriptionApi(ApiComposer composer) {  
    return Preconditions.checkNotNull(
        PCloudSubscriptionsModule.provideSubscriptionApi(composer), 
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
