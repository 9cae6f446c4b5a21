/*
 * A Dagger factory that gets the Context through its Provider and builds the chunk size strategy
 * through SubscriptionsModule, with a null check on the result.
 */
package com.jallevo.networking.subscribe;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SubscriptionsModule_ProvideChunkSizeStrategyFactory implements Factory<ChunkSizeStrategy> {  private final Provider<Context> contextProvider;

  public SubscriptionsModule_ProvideChunkSizeStrategyFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public ChunkSizeStrategy get() {
    // Each get calls the module method, which constructs a new HeapSizeChunkSizeStrategy.
    return Preconditions.checkNotNull(SubscriptionsModule.provideChunkSizeStrategy(contextProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static SubscriptionsModule_ProvideChunkSizeStrategyFactory create(Provider<Context> contextProvider) {
    return new SubscriptionsModule_ProvideChunkSizeStrategyFactory(contextProvider);
  }

  /**
   * Static form of get for callers that already hold a Context; the same null check applies.
   */
  public static ChunkSizeStrategy proxyProvideChunkSizeStrategy(Context context) {
    return Preconditions.checkNotNull(SubscriptionsModule.provideChunkSizeStrategy(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
