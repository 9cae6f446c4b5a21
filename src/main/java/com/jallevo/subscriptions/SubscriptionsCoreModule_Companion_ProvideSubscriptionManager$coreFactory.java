/*
 * Supplies the SubscriptionManager to the graph. create() stores providers for the concrete
 * manager, the session's CompositeDisposable and the set of initialization actions. get() resolves
 * all three and runs the module method, which registers the manager for disposal, launches each
 * action and returns the manager unchanged, checked for null.
 */
package com.jallevo.subscriptions;

import com.jallevo.utils.CompositeDisposable;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import java.util.Set;
import javax.inject.Provider;

/**
 * Registers the session manager for disposal and starts its initialization actions.
 */
public final class SubscriptionsCoreModule_Companion_ProvideSubscriptionManager$coreFactory implements Factory<SubscriptionManager> {
  /**
   * The concrete manager; the graph receives it typed as the SubscriptionManager interface.
   */
  private final Provider<RealSubscriptionManager> managerProvider;

  private final Provider<CompositeDisposable> disposableProvider;

  /**
   * The actions launched against the manager; an empty set only skips the launches.
   */
  private final Provider<Set<SubscriptionsInitializationAction>> initializationActionsProvider;

  private SubscriptionsCoreModule_Companion_ProvideSubscriptionManager$coreFactory(Provider<RealSubscriptionManager> managerProvider, Provider<CompositeDisposable> disposableProvider, Provider<Set<SubscriptionsInitializationAction>> initializationActionsProvider) {
    this.managerProvider = managerProvider;
    this.disposableProvider = disposableProvider;
    this.initializationActionsProvider = initializationActionsProvider;
  }

  @Override
  public SubscriptionManager get() {
    // Arguments resolve left to right: manager, disposable, then the action set. Each get() reruns
    // the module method, which adds the manager to the disposable again and launches every action
    // again.
    return provideSubscriptionManager$core(managerProvider.get(), disposableProvider.get(), initializationActionsProvider.get());
  }

  public static SubscriptionsCoreModule_Companion_ProvideSubscriptionManager$coreFactory create(Provider<RealSubscriptionManager> managerProvider, Provider<CompositeDisposable> disposableProvider, Provider<Set<SubscriptionsInitializationAction>> initializationActionsProvider) {
    return new SubscriptionsCoreModule_Companion_ProvideSubscriptionManager$coreFactory(managerProvider, disposableProvider, initializationActionsProvider);
  }

  public static SubscriptionManager provideSubscriptionManager$core(RealSubscriptionManager manager, CompositeDisposable disposable, Set<SubscriptionsInitializationAction> initializationActions) {
    return Preconditions.checkNotNullFromProvides(SubscriptionsCoreModule.Companion.provideSubscriptionManager$core(manager, disposable, initializationActions));
  }
}
