/*
 * Exposes DefaultRetryStrategy under the RetryStrategy type. get() resolves the concrete strategy
 * on each call, and provideSubscriptionRetryStrategy() passes it through
 * SubscriptionsCoreModule.Companion, throwing if the module returns null.
 */
package com.jallevo.subscriptions;

import dagger.internal.Factory;
import javax.inject.Provider;
import dagger.internal.Preconditions;

public final class SubscriptionsCoreModule_ProvideSubscriptionRetryStrategyFactory implements Factory<RetryStrategy> {
  private final Provider<DefaultRetryStrategy> retryStrategyProvider;

  public SubscriptionsCoreModule_ProvideSubscriptionRetryStrategyFactory(
      Provider<DefaultRetryStrategy> retryStrategyProvider) {
    this.retryStrategyProvider = retryStrategyProvider;
  }

  @Override
  public RetryStrategy get() {
    return provideSubscriptionRetryStrategy(retryStrategyProvider.get());
  }

  public static SubscriptionsCoreModule_ProvideSubscriptionRetryStrategyFactory create(
      Provider<DefaultRetryStrategy> retryStrategyProvider) {
    return new SubscriptionsCoreModule_ProvideSubscriptionRetryStrategyFactory(retryStrategyProvider);
  }

  /**
   * Takes Object and casts it to DefaultRetryStrategy, so a different argument fails with
   * ClassCastException before the module method runs.
   */
  public static RetryStrategy provideSubscriptionRetryStrategy(Object retryStrategy) {
    return Preconditions.checkNotNullFromProvides(SubscriptionsCoreModule.Companion.provideSubscriptionRetryStrategy$core((DefaultRetryStrategy) retryStrategy));
  }
}
