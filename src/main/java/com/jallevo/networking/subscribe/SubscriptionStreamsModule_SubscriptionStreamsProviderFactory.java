/*
 * A Dagger factory that resolves a RealSubscriptionStreamProvider through its Provider and hands
 * it to the module, which returns it as SubscriptionStreamsProvider. A null result fails the null
 * check.
 */
package com.jallevo.networking.subscribe;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SubscriptionStreamsModule_SubscriptionStreamsProviderFactory implements Factory<SubscriptionStreamsProvider> {  private final SubscriptionStreamsModule module;

  private final Provider<RealSubscriptionStreamProvider> providerProvider;

  public SubscriptionStreamsModule_SubscriptionStreamsProviderFactory(SubscriptionStreamsModule module, Provider<RealSubscriptionStreamProvider> providerProvider) {
    this.module = module;
    this.providerProvider = providerProvider;
  }

  @Override
  public SubscriptionStreamsProvider get() {
    // providerProvider is asked on each get, so the result is whatever instance that Provider
    // yields at the time.
    return Preconditions.checkNotNull(module.subscriptionStreamsProvider(providerProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static SubscriptionStreamsModule_SubscriptionStreamsProviderFactory create(SubscriptionStreamsModule module, Provider<RealSubscriptionStreamProvider> providerProvider) {
    return new SubscriptionStreamsModule_SubscriptionStreamsProviderFactory(module, providerProvider);
  }

  /**
   * Takes an Object and casts it, so a value of any other type fails with ClassCastException
   * before the module is called.
   */
  public static SubscriptionStreamsProvider proxySubscriptionStreamsProvider(SubscriptionStreamsModule instance, Object provider) {
    return Preconditions.checkNotNull(instance.subscriptionStreamsProvider((RealSubscriptionStreamProvider) provider), "Cannot return null from a non-@Nullable @Provides method");
  }
}
