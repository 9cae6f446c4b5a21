/*
 * Dagger factory that creates a DiffChannel from the chunk-size strategy resolved from its
 * provider on each get call.
 */
package com.jallevo.subscriptions;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class DiffChannel_Factory implements Factory<DiffChannel> {
  private final Provider<ChunkSizeStrategy> chunkSizeStrategyProvider;

  @Override
  public DiffChannel get() {
    return newInstance(chunkSizeStrategyProvider.get());
  }

  private DiffChannel_Factory(Provider<ChunkSizeStrategy> chunkSizeStrategyProvider) {
    this.chunkSizeStrategyProvider = chunkSizeStrategyProvider;
  }

  public static DiffChannel_Factory create(
      Provider<ChunkSizeStrategy> chunkSizeStrategyProvider) {
    return new DiffChannel_Factory(chunkSizeStrategyProvider);
  }

  /**
   * Static construction path used by get and by callers that already hold a strategy.
   */
  public static DiffChannel newInstance(ChunkSizeStrategy chunkSizeStrategy) {
    return new DiffChannel(chunkSizeStrategy);
  }
}
