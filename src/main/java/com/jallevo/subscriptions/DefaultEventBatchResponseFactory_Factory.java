/*
 * Dagger factory for DefaultEventBatchResponseFactory. It holds four providers and, on each get
 * call, builds a new instance through newInstance.
 */
package com.jallevo.subscriptions;

import com.jallevo.networking.serialization.Transformer;

import java.util.Map;

import dagger.internal.Factory;
import dagger.Lazy;
import javax.inject.Provider;

public final class DefaultEventBatchResponseFactory_Factory implements Factory<DefaultEventBatchResponseFactory> {
    private final Provider<SubscriptionApi> subscriptionApiProvider;

    private final Provider<RetryStrategy> retryStrategyProvider;

    private final Provider<Transformer> transformerProvider;

    private final Provider<Map<String, EventStreamAdapter<?>>> eventStreamFactoriesProvider;

    @Override public DefaultEventBatchResponseFactory get() {
        // The SubscriptionApi provider is wrapped in DoubleCheck.lazy. The API is therefore
        // obtained only when the built factory first calls get on the Lazy, and the same instance
        // is reused after that. The other three providers are called right away.
        return newInstance(dagger.internal.DoubleCheck.lazy(subscriptionApiProvider), retryStrategyProvider.get(), transformerProvider.get(), eventStreamFactoriesProvider.get());
    }

    private DefaultEventBatchResponseFactory_Factory(Provider<SubscriptionApi> subscriptionApiProvider, Provider<RetryStrategy> retryStrategyProvider, Provider<Transformer> transformerProvider, Provider<Map<String, EventStreamAdapter<?>>> eventStreamFactoriesProvider) {
        this.subscriptionApiProvider = subscriptionApiProvider;
        this.retryStrategyProvider = retryStrategyProvider;
        this.transformerProvider = transformerProvider;
        this.eventStreamFactoriesProvider = eventStreamFactoriesProvider;
    }

    /**
     * This is the only way to build the factory, since the constructor is private.
     */
    public static DefaultEventBatchResponseFactory_Factory create(Provider<SubscriptionApi> subscriptionApiProvider, Provider<RetryStrategy> retryStrategyProvider, Provider<Transformer> transformerProvider, Provider<Map<String, EventStreamAdapter<?>>> eventStreamFactoriesProvider) {
        return new DefaultEventBatchResponseFactory_Factory(subscriptionApiProvider, retryStrategyProvider, transformerProvider, eventStreamFactoriesProvider);
    }

    /**
     * The retry strategy arrives as Object and is cast to RetryStrategy, so passing any other type
     * fails with ClassCastException at this point.
     */
    public static DefaultEventBatchResponseFactory newInstance(Lazy<SubscriptionApi> subscriptionApi, Object errorRetryStrategy, Transformer transformer, Map<String, EventStreamAdapter<?>> eventStreamFactories) {
        return new DefaultEventBatchResponseFactory(subscriptionApi, (RetryStrategy) errorRetryStrategy, transformer, eventStreamFactories);
    }
}
