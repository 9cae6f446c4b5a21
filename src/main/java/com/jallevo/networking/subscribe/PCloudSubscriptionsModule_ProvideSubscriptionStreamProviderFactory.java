/*
 * Binds SubscriptionStreamsProvider to a RealSubscriptionStreamProvider by routing it through
 * PCloudSubscriptionsModule.provideSubscriptionStreamProvider. get() takes the input lazily from a
 * provider, and the static proxy takes it directly.
 */
package com.jallevo.networking.subscribe;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PCloudSubscriptionsModule_ProvideSubscriptionStreamProviderFactory implements Factory<SubscriptionStreamsProvider> {
  private final Provider<RealSubscriptionStreamProvider> providerProvider;

  public PCloudSubscriptionsModule_ProvideSubscriptionStreamProviderFactory(Provider<RealSubscriptionStreamProvider> providerProvider) {  
    this.providerProvider = providerProvider;
  }

  @Override 
  public SubscriptionStreamsProvider get() {  
    // The provider is queried on every get(), and the module method must return non-null,
    // otherwise NullPointerException is thrown.
    return Preconditions.checkNotNull(
        PCloudSubscriptionsModule.provideSubscriptionStreamProvider(providerProvider.get()), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static PCloudSubscriptionsModule_ProvideSubscriptionStreamProviderFactory create(Provider<RealSubscriptionStreamProvider> providerProvider) {  
    return new PCloudSubscriptionsModule_ProvideSubscriptionStreamProviderFactory(providerProvider);
  }

  /**
   * The argument is declared as Object but cast to RealSubscriptionStreamProvider, so any other
   * type fails with ClassCastException before the module method runs.
   */
  public static SubscriptionStreamsProvider proxyProvideSubscriptionStreamProvider(Object provider) {  
    return Preconditions.checkNotNull(
        PCloudSubscriptionsModule.provideSubscriptionStreamProvider((RealSubscriptionStreamProvider) provider), 
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
