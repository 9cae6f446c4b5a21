package com.jallevo.tasks;

import com.jallevo.subscriptions.SubscriptionManager;

import unnamed.klc;
import unnamed.llc;
import unnamed.pi5;

/**
 * Unlike the other factories here, this one passes the provider itself rather than its value. The
 * action can therefore obtain SubscriptionManager later.
 */
public final class DiffActivationTaskInitializationAction_Factory implements pi5<DiffActivationTaskInitializationAction> {
  private final llc<SubscriptionManager> subscriptionManagerProvider;

  private DiffActivationTaskInitializationAction_Factory(
      llc<SubscriptionManager> subscriptionManagerProvider) {
    this.subscriptionManagerProvider = subscriptionManagerProvider;
  }

  @Override
  public DiffActivationTaskInitializationAction get() {
    // subscriptionManagerProvider.get() is never called here. The provider is handed over
    // unresolved.
    return newInstance(subscriptionManagerProvider);
  }

  public static DiffActivationTaskInitializationAction_Factory create(
      llc<SubscriptionManager> subscriptionManagerProvider) {
    return new DiffActivationTaskInitializationAction_Factory(subscriptionManagerProvider);
  }

  public static DiffActivationTaskInitializationAction newInstance(
      klc<SubscriptionManager> subscriptionManager) {
    return new DiffActivationTaskInitializationAction(subscriptionManager);
  }
}
