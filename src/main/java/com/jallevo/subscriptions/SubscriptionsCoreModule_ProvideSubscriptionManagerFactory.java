/*
 * Supplies the SubscriptionManager by resolving a RealSubscriptionManager and a
 * CompositeDisposable on each get(). Both go to
 * SubscriptionsCoreModule.provideSubscriptionManager, a method called on the module class itself
 * rather than on its Companion. A null result throws through checkNotNullFromProvides.
 */
package com.jallevo.subscriptions;

import com.jallevo.utils.CompositeDisposable;

import dagger.internal.Factory;
import javax.inject.Provider;
import dagger.internal.Preconditions;

public final class SubscriptionsCoreModule_ProvideSubscriptionManagerFactory implements Factory<SubscriptionManager> {
  private final Provider<RealSubscriptionManager> managerProvider;

  private final Provider<CompositeDisposable> disposableProvider;

  public SubscriptionsCoreModule_ProvideSubscriptionManagerFactory(
      Provider<RealSubscriptionManager> managerProvider,
      Provider<CompositeDisposable> disposableProvider) {
    this.managerProvider = managerProvider;
    this.disposableProvider = disposableProvider;
  }

  @Override
  public SubscriptionManager get() {
    return provideSubscriptionManager(managerProvider.get(), disposableProvider.get());
  }

  public static SubscriptionsCoreModule_ProvideSubscriptionManagerFactory create(
      Provider<RealSubscriptionManager> managerProvider,
      Provider<CompositeDisposable> disposableProvider) {
    return new SubscriptionsCoreModule_ProvideSubscriptionManagerFactory(managerProvider, disposableProvider);
  }

  /**
   * manager is typed Object and cast to RealSubscriptionManager, so any other argument throws
   * ClassCastException before the module method is reached.
   */
  public static SubscriptionManager provideSubscriptionManager(Object manager,
      CompositeDisposable disposable) {
    return Preconditions.checkNotNullFromProvides(SubscriptionsCoreModule.provideSubscriptionManager((RealSubscriptionManager) manager, disposable));
  }
}
