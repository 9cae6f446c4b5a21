/*
 * Dagger factory for ExifDiffChannel. Its get method builds a new channel each time from the
 * strategy the provider returns, and the factory caches nothing itself.
 */
package com.jallevo.subscriptions;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ExifDiffChannel_Factory implements Factory<ExifDiffChannel> {
  private final Provider<ChunkSizeStrategy> chunkSizeStrategyProvider;

  public ExifDiffChannel_Factory(Provider<ChunkSizeStrategy> chunkSizeStrategyProvider) {
    this.chunkSizeStrategyProvider = chunkSizeStrategyProvider;
  }

  @Override
  public ExifDiffChannel get() {
    return new ExifDiffChannel(chunkSizeStrategyProvider.get());
  }

  public static ExifDiffChannel_Factory create(
      Provider<ChunkSizeStrategy> chunkSizeStrategyProvider) {
    return new ExifDiffChannel_Factory(chunkSizeStrategyProvider);
  }

  /**
   * Builds a channel directly from a strategy, with no provider, and goes through the same
   * constructor null check.
   */
  public static ExifDiffChannel newExifDiffChannel(ChunkSizeStrategy chunkSizeStrategy) {
    return new ExifDiffChannel(chunkSizeStrategy);
  }
}
