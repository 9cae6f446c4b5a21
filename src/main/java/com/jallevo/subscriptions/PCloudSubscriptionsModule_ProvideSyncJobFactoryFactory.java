/*
 * Exposes PCloudSubscriptionsModule.provideSyncJobFactory to injection. create() stores the
 * manager provider, and both get() and the static provideSyncJobFactory call the module method
 * with it and reject a null result.
 */
package com.jallevo.subscriptions;

import com.jallevo.sync.JobFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Each get() builds a new sync job factory over the subscription manager provider; the manager
 * itself is not resolved here.
 */
public final class PCloudSubscriptionsModule_ProvideSyncJobFactoryFactory implements Factory<JobFactory> {
  /**
   * Passed on unresolved to each JobFactory that is built.
   */
  private final Provider<SubscriptionManager> subscriptionManagerProvider;

  private PCloudSubscriptionsModule_ProvideSyncJobFactoryFactory(
      Provider<SubscriptionManager> subscriptionManagerProvider) {
    this.subscriptionManagerProvider = subscriptionManagerProvider;
  }

  @Override
  public JobFactory get() {
    return provideSyncJobFactory(subscriptionManagerProvider);
  }

  public static PCloudSubscriptionsModule_ProvideSyncJobFactoryFactory create(
      Provider<SubscriptionManager> subscriptionManagerProvider) {
    return new PCloudSubscriptionsModule_ProvideSyncJobFactoryFactory(subscriptionManagerProvider);
  }

  public static JobFactory provideSyncJobFactory(Provider<SubscriptionManager> subscriptionManager) {
    // checkNotNullFromProvides throws a NullPointerException when the module method returns null,
    // so get() never yields a null JobFactory.
    return Preconditions.checkNotNullFromProvides(PCloudSubscriptionsModule.provideSyncJobFactory(subscriptionManager));
  }
}
