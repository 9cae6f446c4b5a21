/*
 * Supplies the subscription RetryStrategy to the graph. create() stores a provider of
 * DefaultRetryStrategy. Each get() resolves it and passes it through the module's Companion, which
 * returns it as is, then through Dagger's not-null check.
 */
package com.jallevo.subscriptions;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Hands out the default retry strategy as the subscription retry strategy.
 */
public final class SubscriptionsCoreModule_Companion_ProvideSubscriptionRetryStrategy$coreFactory implements Factory<RetryStrategy> {
  private final Provider<DefaultRetryStrategy> retryStrategyProvider;

  private SubscriptionsCoreModule_Companion_ProvideSubscriptionRetryStrategy$coreFactory(Provider<DefaultRetryStrategy> retryStrategyProvider) {
    this.retryStrategyProvider = retryStrategyProvider;
  }

  @Override
  public RetryStrategy get() {
    // No conversion happens: the object the provider returns is the one handed out, typed as
    // RetryStrategy.
    return provideSubscriptionRetryStrategy$core(retryStrategyProvider.get());
  }

  public static SubscriptionsCoreModule_Companion_ProvideSubscriptionRetryStrategy$coreFactory create(Provider<DefaultRetryStrategy> retryStrategyProvider) {
    return new SubscriptionsCoreModule_Companion_ProvideSubscriptionRetryStrategy$coreFactory(retryStrategyProvider);
  }

  public static RetryStrategy provideSubscriptionRetryStrategy$core(DefaultRetryStrategy retryStrategy) {
    // Throws a NullPointerException if the module returned null.
    return Preconditions.checkNotNullFromProvides(SubscriptionsCoreModule.Companion.provideSubscriptionRetryStrategy$core(retryStrategy));
  }
}
