/*
 * Dagger factory that builds a SublistDiffEventsStreamAdapter from a provided ChunkSizeStrategy.
 */
package com.jallevo.subscriptions;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class SublistDiffEventsStreamAdapter_Factory implements Factory<SublistDiffEventsStreamAdapter> {
  private final Provider<ChunkSizeStrategy> chunkSizeStrategyProvider;

  public SublistDiffEventsStreamAdapter_Factory(Provider<ChunkSizeStrategy> chunkSizeStrategyProvider) {
    this.chunkSizeStrategyProvider = chunkSizeStrategyProvider;
  }

  @Override
  public SublistDiffEventsStreamAdapter get() {
    // Asks the provider for a strategy on every call and returns a new adapter each time.
    return newInstance(chunkSizeStrategyProvider.get());
  }

  public static SublistDiffEventsStreamAdapter_Factory create(Provider<ChunkSizeStrategy> chunkSizeStrategyProvider) {
    return new SublistDiffEventsStreamAdapter_Factory(chunkSizeStrategyProvider);
  }

  /**
   * Builds the adapter directly from a given strategy, with no provider involved.
   */
  public static SublistDiffEventsStreamAdapter newInstance(ChunkSizeStrategy chunkSizeStrategy) {
    return new SublistDiffEventsStreamAdapter(chunkSizeStrategy);
  }
}
