/*
 * Dagger factory that exposes the RealSubscriptionStreamProvider obtained from its provider as a
 * SubscriptionStreamsProvider. It adds no behavior of its own beyond a null check on the module
 * result.
 */
package com.jallevo.subscriptions;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SubscriptionsModule_ProvideSubscriptionStreamProviderFactory implements Factory<SubscriptionStreamsProvider> {
  private final Provider<RealSubscriptionStreamProvider> providerProvider;

  public SubscriptionsModule_ProvideSubscriptionStreamProviderFactory(Provider<RealSubscriptionStreamProvider> providerProvider) {
    this.providerProvider = providerProvider;
  }

  @Override
  public SubscriptionStreamsProvider get() {
    // The module method returns its argument unchanged, so the result is whatever the provider
    // gives. With the scoped binding, that is the same object on every call.
    return Preconditions.checkNotNull(
        SubscriptionsModule.provideSubscriptionStreamProvider(providerProvider.get()), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static SubscriptionsModule_ProvideSubscriptionStreamProviderFactory create(Provider<RealSubscriptionStreamProvider> providerProvider) {
    return new SubscriptionsModule_ProvideSubscriptionStreamProviderFactory(providerProvider);
  }

  /**
   * The parameter is typed Object and cast to RealSubscriptionStreamProvider, so passing another
   * type throws ClassCastException.
   */
  public static SubscriptionStreamsProvider proxyProvideSubscriptionStreamProvider(Object subscriptionStreamProvider) {
    return Preconditions.checkNotNull(
        SubscriptionsModule.provideSubscriptionStreamProvider((RealSubscriptionStreamProvider) subscriptionStreamProvider), 
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
