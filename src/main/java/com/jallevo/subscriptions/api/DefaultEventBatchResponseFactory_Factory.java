/*
 * Builds DefaultEventBatchResponseFactory instances from four providers. get() resolves the retry
 * strategy, the transformer and the adapter map each time, but passes the SubscriptionApi provider
 * itself, so the API is looked up later, once per request. create() only wraps the providers, and
 * newDefaultEventBatchResponseFactory builds an instance straight from ready values.
 */
package com.jallevo.subscriptions.api;

import com.jallevo.networking.serialization.Transformer;

import dagger.internal.Factory;

import java.util.Map;

import javax.inject.Provider;

public final class DefaultEventBatchResponseFactory_Factory implements Factory<DefaultEventBatchResponseFactory> {
  /**
   * Passed on unresolved, unlike the other three providers.
   */
  private final Provider<SubscriptionApi> subscriptionApiProvider;

  private final Provider<RetryStrategy> retryStrategyProvider;

  private final Provider<Transformer> transformerProvider;

  private final Provider<Map<String, EventStreamAdapter<?>>> eventStreamFactoriesProvider;

  public DefaultEventBatchResponseFactory_Factory(
      Provider<SubscriptionApi> subscriptionApiProvider,
      Provider<RetryStrategy> retryStrategyProvider,
      Provider<Transformer> transformerProvider,
      Provider<Map<String, EventStreamAdapter<?>>> eventStreamFactoriesProvider) {
    this.subscriptionApiProvider = subscriptionApiProvider;
    this.retryStrategyProvider = retryStrategyProvider;
    this.transformerProvider = transformerProvider;
    this.eventStreamFactoriesProvider = eventStreamFactoriesProvider;
  }

  @Override
  public DefaultEventBatchResponseFactory get() {
    // Each get() returns a new factory and calls each of the three resolved providers once.
    return new DefaultEventBatchResponseFactory(subscriptionApiProvider, retryStrategyProvider.get(), transformerProvider.get(), eventStreamFactoriesProvider.get());
  }

  public static DefaultEventBatchResponseFactory_Factory create(
      Provider<SubscriptionApi> subscriptionApiProvider,
      Provider<RetryStrategy> retryStrategyProvider,
      Provider<Transformer> transformerProvider,
      Provider<Map<String, EventStreamAdapter<?>>> eventStreamFactoriesProvider) {
    return new DefaultEventBatchResponseFactory_Factory(subscriptionApiProvider, retryStrategyProvider, transformerProvider, eventStreamFactoriesProvider);
  }

  public static DefaultEventBatchResponseFactory newDefaultEventBatchResponseFactory(
      Provider<SubscriptionApi> subscriptionApiProvider,
      Object retryStrategy,
      Transformer transformer,
      Map<String, EventStreamAdapter<?>> eventStreamFactories) {
    // retryStrategy is typed as Object and cast here, so passing anything other than a
    // RetryStrategy throws ClassCastException.
    return new DefaultEventBatchResponseFactory(subscriptionApiProvider, (RetryStrategy) retryStrategy, transformer, eventStreamFactories);
  }
}
