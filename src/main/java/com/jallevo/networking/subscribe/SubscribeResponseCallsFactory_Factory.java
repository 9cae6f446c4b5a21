/*
 * Creates SubscribeResponseCallsFactory instances. The SubscriptionApi provider is handed over
 * unresolved, while the SubscriptionIdStore and RetryStrategy are resolved on each get().
 */
package com.jallevo.networking.subscribe;

import com.jallevo.networking.subscribe.store.SubscriptionIdStore;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SubscribeResponseCallsFactory_Factory implements Factory<SubscribeResponseCallsFactory> {
  private final Provider<SubscriptionApi> subscriptionApiProvider;

  private final Provider<SubscriptionIdStore> subscriptionIdStoreProvider;

  private final Provider<RetryStrategy> retryStrategyProvider;

  public SubscribeResponseCallsFactory_Factory(Provider<SubscriptionApi> subscriptionApiProvider, Provider<SubscriptionIdStore> subscriptionIdStoreProvider, Provider<RetryStrategy> retryStrategyProvider) {  
    this.subscriptionApiProvider = subscriptionApiProvider;
    this.subscriptionIdStoreProvider = subscriptionIdStoreProvider;
    this.retryStrategyProvider = retryStrategyProvider;
  }

  @Override 
  public SubscribeResponseCallsFactory get() {  
    // Because the API provider is passed as-is, each call method can fetch the API anew. The store
    // and retry strategy are fetched here and stay fixed for the created object's lifetime.
    return new SubscribeResponseCallsFactory(subscriptionApiProvider, subscriptionIdStoreProvider.get(), retryStrategyProvider.get());
  }

  public static SubscribeResponseCallsFactory_Factory create(Provider<SubscriptionApi> subscriptionApiProvider, Provider<SubscriptionIdStore> subscriptionIdStoreProvider, Provider<RetryStrategy> retryStrategyProvider) {  
    return new SubscribeResponseCallsFactory_Factory(subscriptionApiProvider, subscriptionIdStoreProvider, retryStrategyProvider);
  }

  /**
   * The retry strategy is declared as Object and cast to RetryStrategy, so any other type fails
   * with ClassCastException before construction.
   */
  public static SubscribeResponseCallsFactory newSubscribeResponseCallsFactory(Provider<SubscriptionApi> subscriptionApi, SubscriptionIdStore subscriptionIdStore, Object retryStrategy) {  
    return new SubscribeResponseCallsFactory(subscriptionApi, subscriptionIdStore, (RetryStrategy) retryStrategy);
  }
}
