/*
 * Dagger Factory exposing a SubscriptionStreamsProvider: it takes a RealSubscriptionStreamProvider
 * from its Provider and passes it to PCloudSubscriptionsModule.provideSubscriptionStreamProvider.
 * Each get call fetches from the Provider and calls the module method anew, with nothing cached
 * here.
 */
package com.jallevo.subscriptions;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PCloudSubscriptionsModule_ProvideSubscriptionStreamProviderFactory implements Factory<SubscriptionStreamsProvider> {
  private final Provider<RealSubscriptionStreamProvider> providerProvider;

  public PCloudSubscriptionsModule_ProvideSubscriptionStreamProviderFactory(
      Provider<RealSubscriptionStreamProvider> providerProvider) {
    this.providerProvider = providerProvider;
  }

  @Override
  public SubscriptionStreamsProvider get() {
    return provideInstance(providerProvider);
  }

  public static SubscriptionStreamsProvider provideInstance(
      Provider<RealSubscriptionStreamProvider> providerProvider) {
    return proxyProvideSubscriptionStreamProvider(providerProvider.get());
  }

  public static PCloudSubscriptionsModule_ProvideSubscriptionStreamProviderFactory create(
      Provider<RealSubscriptionStreamProvider> providerProvider) {
    return new PCloudSubscriptionsModule_ProvideSubscriptionStreamProviderFactory(providerProvider);
  }

  /**
   * The parameter is typed Object and cast back, so passing anything other than a
   * RealSubscriptionStreamProvider fails with ClassCastException; a null result from the module
   * fails the null check below.
   */
  public static SubscriptionStreamsProvider proxyProvideSubscriptionStreamProvider(
      Object provider) {
    return Preconditions.checkNotNull(
        PCloudSubscriptionsModule.provideSubscriptionStreamProvider((RealSubscriptionStreamProvider) provider),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
