/*
 * Exposes a LinearRetryStrategy as the RetryStrategy binding by passing it through
 * PCloudSubscriptionsModule.provideSubscriptionRetryStrategy. Code that asks for RetryStrategy,
 * such as SubscribeResponseCallsFactory when a subscription request fails, receives whatever that
 * method returns.
 */
package com.jallevo.networking.subscribe;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PCloudSubscriptionsModule_ProvideSubscriptionRetryStrategyFactory implements Factory<RetryStrategy> {
  private final Provider<LinearRetryStrategy> retryStrategyProvider;

  public PCloudSubscriptionsModule_ProvideSubscriptionRetryStrategyFactory(Provider<LinearRetryStrategy> retryStrategyProvider) {  
    this.retryStrategyProvider = retryStrategyProvider;
  }

  @Override 
  public RetryStrategy get() {  
    // The LinearRetryStrategy is resolved only when get() runs, and a null result throws
    // NullPointerException instead of reaching the retry logic.
    return Preconditions.checkNotNull(
        PCloudSubscriptionsModule.provideSubscriptionRetryStrategy(retryStrategyProvider.get()), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static PCloudSubscriptionsModule_ProvideSubscriptionRetryStrategyFactory create(Provider<LinearRetryStrategy> retryStrategyProvider) {  
    return new PCloudSubscriptionsModule_ProvideSubscriptionRetryStrategyFactory(retryStrategyProvider);
  }

  public static RetryStrategy proxyProvideSubscriptionRetryStrategy(LinearRetryStrategy retryStrategy) {  
    return Preconditions.checkNotNull(
        PCloudSubscriptionsModule.provideSubscriptionRetryStrategy(retryStrategy), 
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
