/*
 * Builds SublistDiffEventsStreamAdapter for dependency injection, taking a ChunkSizeStrategy from
 * the provider on each get. newSublistDiffEventsStreamAdapter builds one from a strategy passed in
 * directly.
 */
package com.jallevo.subscriptions.api;

import com.jallevo.subscriptions.ChunkSizeStrategy;

import dagger.internal.Factory;

import javax.inject.Provider;

/** Factory for {@link SublistDiffEventsStreamAdapter} */
public final class SublistDiffEventsStreamAdapter_Factory implements Factory<SublistDiffEventsStreamAdapter> {
    /**
     * The provider is asked for a strategy only when get runs, not when the factory is created.
     */
    private final Provider<ChunkSizeStrategy> chunkSizeStrategyProvider;

    public SublistDiffEventsStreamAdapter_Factory(Provider<ChunkSizeStrategy> chunkSizeStrategyProvider) {
        this.chunkSizeStrategyProvider = chunkSizeStrategyProvider;
    }

    @Override
    public SublistDiffEventsStreamAdapter get() {
        return new SublistDiffEventsStreamAdapter(chunkSizeStrategyProvider.get());
    }

    public static SublistDiffEventsStreamAdapter_Factory create(Provider<ChunkSizeStrategy> chunkSizeStrategyProvider) {
        return new SublistDiffEventsStreamAdapter_Factory(chunkSizeStrategyProvider);
    }

    public static SublistDiffEventsStreamAdapter newSublistDiffEventsStreamAdapter(ChunkSizeStrategy chunkSizeStrategy) {
        return new SublistDiffEventsStreamAdapter(chunkSizeStrategy);
    }
}
