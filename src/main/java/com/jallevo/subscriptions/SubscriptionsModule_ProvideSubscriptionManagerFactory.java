/*
 * Dagger factory for SubscriptionManager. Its get method fetches a RealSubscriptionManager and a
 * CompositeDisposable from their providers. The module method then registers the manager with the
 * disposable and returns it under the interface type. A null result throws with a fixed message.
 */
package com.jallevo.subscriptions;

import com.jallevo.utils.CompositeDisposable;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SubscriptionsModule_ProvideSubscriptionManagerFactory implements Factory<SubscriptionManager> {
  private final Provider<RealSubscriptionManager> managerProvider;

  private final Provider<CompositeDisposable> disposableProvider;

  public SubscriptionsModule_ProvideSubscriptionManagerFactory(Provider<RealSubscriptionManager> managerProvider, Provider<CompositeDisposable> disposableProvider) {
    this.managerProvider = managerProvider;
    this.disposableProvider = disposableProvider;
  }

  @Override
  public SubscriptionManager get() {
    // Each call asks both providers and calls add on the disposable again. Without scoping around
    // this factory, repeated calls would register managers repeatedly.
    return Preconditions.checkNotNull(
        SubscriptionsModule.provideSubscriptionManager(managerProvider.get(), disposableProvider.get()), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static SubscriptionsModule_ProvideSubscriptionManagerFactory create(Provider<RealSubscriptionManager> managerProvider, Provider<CompositeDisposable> disposableProvider) {
    return new SubscriptionsModule_ProvideSubscriptionManagerFactory(managerProvider, disposableProvider);
  }

  /**
   * The argument is typed Object and cast to RealSubscriptionManager, so passing any other type
   * fails with ClassCastException before registration.
   */
  public static SubscriptionManager proxyProvideSubscriptionManager(Object subscriptionManager, CompositeDisposable disposable) {
    return Preconditions.checkNotNull(
        SubscriptionsModule.provideSubscriptionManager((RealSubscriptionManager) subscriptionManager, disposable), 
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
