/*
 * Dagger Factory that builds a RealSubscriptionStreamProvider by taking a CompositeDisposable from
 * the injected Provider and passing it to PCloudSubscriptionsModule.provideRealStreamProvider.
 * Each get call asks the Provider again and calls the module method again, with no caching in this
 * class.
 */
package com.jallevo.subscriptions;

import com.jallevo.utils.CompositeDisposable;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PCloudSubscriptionsModule_ProvideRealStreamProviderFactory implements Factory<RealSubscriptionStreamProvider> {
  private final Provider<CompositeDisposable> disposableProvider;

  public PCloudSubscriptionsModule_ProvideRealStreamProviderFactory(
      Provider<CompositeDisposable> disposableProvider) {
    this.disposableProvider = disposableProvider;
  }

  @Override
  public RealSubscriptionStreamProvider get() {
    return provideInstance(disposableProvider);
  }

  public static RealSubscriptionStreamProvider provideInstance(
      Provider<CompositeDisposable> disposableProvider) {
    // The static form lets callers build an instance from a Provider without creating a factory
    // object.
    return proxyProvideRealStreamProvider(disposableProvider.get());
  }

  public static PCloudSubscriptionsModule_ProvideRealStreamProviderFactory create(
      Provider<CompositeDisposable> disposableProvider) {
    return new PCloudSubscriptionsModule_ProvideRealStreamProviderFactory(disposableProvider);
  }

  public static RealSubscriptionStreamProvider proxyProvideRealStreamProvider(
      CompositeDisposable disposable) {
    // A null result from the module method fails at once with a NullPointerException carrying this
    // message.
    return Preconditions.checkNotNull(
        PCloudSubscriptionsModule.provideRealStreamProvider(disposable),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
