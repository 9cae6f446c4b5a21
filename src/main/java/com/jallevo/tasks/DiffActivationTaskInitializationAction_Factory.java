/*
 * Creates DiffActivationTaskInitializationAction objects, each built around a provider of
 * SubscriptionManager rather than a resolved instance.
 */
package com.jallevo.tasks;

import com.jallevo.subscriptions.SubscriptionManager;

import javax.inject.Provider;
import dagger.internal.Factory;

public final class DiffActivationTaskInitializationAction_Factory implements Factory<DiffActivationTaskInitializationAction> {
  private final Provider<SubscriptionManager> subscriptionManagerProvider;

  private DiffActivationTaskInitializationAction_Factory(
      Provider<SubscriptionManager> subscriptionManagerProvider) {
    this.subscriptionManagerProvider = subscriptionManagerProvider;
  }

  @Override
  public DiffActivationTaskInitializationAction get() {
    // Passes the Provider itself, not its get() result, so the action decides when a
    // SubscriptionManager is obtained, and this get() resolves nothing.
    return newInstance(subscriptionManagerProvider);
  }

  public static DiffActivationTaskInitializationAction_Factory create(
      Provider<SubscriptionManager> subscriptionManagerProvider) {
    return new DiffActivationTaskInitializationAction_Factory(subscriptionManagerProvider);
  }

  public static DiffActivationTaskInitializationAction newInstance(
      Provider<SubscriptionManager> subscriptionManager) {
    return new DiffActivationTaskInitializationAction(subscriptionManager);
  }
}
