/*
 * Dagger factory for RealSubscriptionStreamProvider. Its get method passes the disposable from its
 * provider to the module method, which creates the stream provider and registers it. A null result
 * throws with a fixed message.
 */
package com.jallevo.subscriptions;

import com.jallevo.utils.CompositeDisposable;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SubscriptionsModule_ProvideRealStreamProviderFactory implements Factory<RealSubscriptionStreamProvider> {
  private final Provider<CompositeDisposable> disposableProvider;

  public SubscriptionsModule_ProvideRealStreamProviderFactory(Provider<CompositeDisposable> disposableProvider) {
    this.disposableProvider = disposableProvider;
  }

  @Override
  public RealSubscriptionStreamProvider get() {
    // Nothing is cached here, so two calls create two stream providers and add both to the
    // disposable; a single shared instance depends on a scoping wrapper around this factory.
    return Preconditions.checkNotNull(
        SubscriptionsModule.provideRealStreamProvider(disposableProvider.get()), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static SubscriptionsModule_ProvideRealStreamProviderFactory create(Provider<CompositeDisposable> disposableProvider) {
    return new SubscriptionsModule_ProvideRealStreamProviderFactory(disposableProvider);
  }

  /**
   * Performs the same creation and registration with a disposable passed in directly.
   */
  public static RealSubscriptionStreamProvider proxyProvideRealStreamProvider(CompositeDisposable disposable) {
    return Preconditions.checkNotNull(
        SubscriptionsModule.provideRealStreamProvider(disposable), 
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
