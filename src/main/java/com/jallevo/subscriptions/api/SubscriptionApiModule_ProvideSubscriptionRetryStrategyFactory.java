/*
 * Supplies RetryStrategy by handing the DefaultRetryStrategy from its provider to
 * SubscriptionApiModule.provideSubscriptionRetryStrategy, which returns it unchanged. Each get()
 * asks the provider again, so whether instances are shared depends on the provider and the scope,
 * not on this class.
 */
package com.jallevo.subscriptions.api;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SubscriptionApiModule_ProvideSubscriptionRetryStrategyFactory implements Factory<RetryStrategy> {
  private final Provider<DefaultRetryStrategy> retryStrategyProvider;

  public SubscriptionApiModule_ProvideSubscriptionRetryStrategyFactory(
      Provider<DefaultRetryStrategy> retryStrategyProvider) {
    this.retryStrategyProvider = retryStrategyProvider;
  }

  @Override
  public RetryStrategy get() {
    return Preconditions.checkNotNull(SubscriptionApiModule.provideSubscriptionRetryStrategy(retryStrategyProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static SubscriptionApiModule_ProvideSubscriptionRetryStrategyFactory create(
      Provider<DefaultRetryStrategy> retryStrategyProvider) {
    return new SubscriptionApiModule_ProvideSubscriptionRetryStrategyFactory(retryStrategyProvider);
  }

  /**
   * Takes Object and casts it to DefaultRetryStrategy, so an argument of any other type throws
   * ClassCastException before the module method runs. A null passes the cast, comes back from the
   * module method and then fails the null check.
   */
  public static RetryStrategy proxyProvideSubscriptionRetryStrategy(
      Object defaultRetryStrategy) {
    return Preconditions.checkNotNull(SubscriptionApiModule.provideSubscriptionRetryStrategy((DefaultRetryStrategy) defaultRetryStrategy), "Cannot return null from a non-@Nullable @Provides method");
  }
}
