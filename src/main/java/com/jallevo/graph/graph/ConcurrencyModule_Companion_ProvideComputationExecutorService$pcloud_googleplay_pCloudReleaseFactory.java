/*
 * Dagger Factory that hands out the computation ExecutorService by calling
 * ConcurrencyModule.Companion directly. It holds no state, so create() returns one shared
 * instance, and every get() asks the Companion again.
 */
package com.jallevo.graph.graph;

import java.util.concurrent.ExecutorService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ConcurrencyModule_Companion_ProvideComputationExecutorService$pcloud_googleplay_pCloudReleaseFactory implements Factory<ExecutorService> {
  @Override
  public ExecutorService get() {
    return provideComputationExecutorService$pcloud_googleplay_pCloudRelease();
  }

  public static ConcurrencyModule_Companion_ProvideComputationExecutorService$pcloud_googleplay_pCloudReleaseFactory create(
      ) {
    return InstanceHolder.INSTANCE;
  }

  public static ExecutorService provideComputationExecutorService$pcloud_googleplay_pCloudRelease(
      ) {
    // checkNotNullFromProvides throws if the Companion returns null, so callers never receive a
    // null executor.
    return Preconditions.checkNotNullFromProvides(ConcurrencyModule.Companion.provideComputationExecutorService$pcloud_googleplay_pCloudRelease());
  }

  public static final class InstanceHolder {
    /**
     * The JVM initialises this nested class only when INSTANCE is first read, so the single
     * factory is built lazily and exactly once.
     */
    private static final ConcurrencyModule_Companion_ProvideComputationExecutorService$pcloud_googleplay_pCloudReleaseFactory INSTANCE = new ConcurrencyModule_Companion_ProvideComputationExecutorService$pcloud_googleplay_pCloudReleaseFactory();

    private InstanceHolder() {
    }
  }
}
