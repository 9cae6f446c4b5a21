package com.jallevo.subscriptions;

import com.jallevo.utils.CompositeDisposable;

import unnamed.a02;
import unnamed.gt4;
import unnamed.wn4;

/**
 * Supplies the SubscriptionManager that SubscriptionsCoreModule builds from a
 * RealSubscriptionManager and a CompositeDisposable.
 */
public final class SubscriptionsCoreModule_ProvideSubscriptionManagerFactory implements a02<SubscriptionManager> {
  private final gt4<RealSubscriptionManager> managerProvider;

  private final gt4<CompositeDisposable> disposableProvider;

  public SubscriptionsCoreModule_ProvideSubscriptionManagerFactory(
      gt4<RealSubscriptionManager> managerProvider,
      gt4<CompositeDisposable> disposableProvider) {
    this.managerProvider = managerProvider;
    this.disposableProvider = disposableProvider;
  }

  @Override
  public SubscriptionManager get() {
    return provideSubscriptionManager(managerProvider.get(), disposableProvider.get());
  }

  public static SubscriptionsCoreModule_ProvideSubscriptionManagerFactory create(
      gt4<RealSubscriptionManager> managerProvider,
      gt4<CompositeDisposable> disposableProvider) {
    return new SubscriptionsCoreModule_ProvideSubscriptionManagerFactory(managerProvider, disposableProvider);
  }

  /**
   * The manager is accepted as Object and cast back, so any argument that is not a
   * RealSubscriptionManager throws ClassCastException here.
   */
  public static SubscriptionManager provideSubscriptionManager(Object manager,
      CompositeDisposable disposable) {
    return wn4.e(SubscriptionsCoreModule.provideSubscriptionManager((RealSubscriptionManager) manager, disposable));
  }
}
