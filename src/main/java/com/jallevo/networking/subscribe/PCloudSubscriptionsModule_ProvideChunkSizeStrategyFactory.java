/*
 * Dagger factory that makes a ChunkSizeStrategy through the module's provide method. It resolves
 * the context on each get(), so every call yields a new strategy that reads the heap again. The
 * static proxy method does the same from a context the caller already holds, without a provider.
 */
package com.jallevo.networking.subscribe;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PCloudSubscriptionsModule_ProvideChunkSizeStrategyFactory
    implements Factory<ChunkSizeStrategy> {
  private final Provider<Context> contextProvider;

  public PCloudSubscriptionsModule_ProvideChunkSizeStrategyFactory(
      Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public ChunkSizeStrategy get() {
    // Throws a NullPointerException with this message if the provide method ever returns null.
    return Preconditions.checkNotNull(
        PCloudSubscriptionsModule.provideChunkSizeStrategy(contextProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static PCloudSubscriptionsModule_ProvideChunkSizeStrategyFactory create(
      Provider<Context> contextProvider) {
    return new PCloudSubscriptionsModule_ProvideChunkSizeStrategyFactory(contextProvider);
  }

  /**
   * Applies the same null check as get() for callers that pass a context directly.
   */
  public static ChunkSizeStrategy proxyProvideChunkSizeStrategy(Context context) {
    return Preconditions.checkNotNull(
        PCloudSubscriptionsModule.provideChunkSizeStrategy(context),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
