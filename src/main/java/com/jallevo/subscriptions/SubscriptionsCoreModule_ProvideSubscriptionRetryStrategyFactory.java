package com.jallevo.subscriptions;

import unnamed.a02;
import unnamed.gt4;
import unnamed.wn4;

/**
 * Supplies the RetryStrategy, which SubscriptionsCoreModule derives from a DefaultRetryStrategy.
 */
public final class SubscriptionsCoreModule_ProvideSubscriptionRetryStrategyFactory implements a02<RetryStrategy> {
  private final gt4<DefaultRetryStrategy> retryStrategyProvider;

  public SubscriptionsCoreModule_ProvideSubscriptionRetryStrategyFactory(
      gt4<DefaultRetryStrategy> retryStrategyProvider) {
    this.retryStrategyProvider = retryStrategyProvider;
  }

  @Override
  public RetryStrategy get() {
    return provideSubscriptionRetryStrategy(retryStrategyProvider.get());
  }

  public static SubscriptionsCoreModule_ProvideSubscriptionRetryStrategyFactory create(
      gt4<DefaultRetryStrategy> retryStrategyProvider) {
    return new SubscriptionsCoreModule_ProvideSubscriptionRetryStrategyFactory(retryStrategyProvider);
  }

  /**
   * The parameter is typed Object and cast, so an argument that is not a DefaultRetryStrategy
   * fails with ClassCastException.
   */
  public static RetryStrategy provideSubscriptionRetryStrategy(Object retryStrategy) {
    return wn4.e(SubscriptionsCoreModule.provideSubscriptionRetryStrategy((DefaultRetryStrategy) retryStrategy));
  }
}
