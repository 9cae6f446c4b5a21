/*
 * Stateless Dagger Factory for the computation ExecutorService. It calls the static method on
 * ConcurrencyModule, which forwards to the Companion, so it yields the same executor source as the
 * Companion factory for this binding.
 */
package com.jallevo.graph.graph;

import java.util.concurrent.ExecutorService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ConcurrencyModule_ProvideComputationExecutorService$pcloud_googleplay_pCloudReleaseFactory implements Factory<ExecutorService> {
  @Override
  public ExecutorService get() {
    return provideComputationExecutorService$pcloud_googleplay_pCloudRelease();
  }

  public static ConcurrencyModule_ProvideComputationExecutorService$pcloud_googleplay_pCloudReleaseFactory create(
      ) {
    // Returns the one instance that the holder class creates on first use; repeated calls never
    // build another factory.
    return InstanceHolder.INSTANCE;
  }

  public static ExecutorService provideComputationExecutorService$pcloud_googleplay_pCloudRelease(
      ) {
    // Fails with an exception if the module's result is null.
    return Preconditions.checkNotNullFromProvides(ConcurrencyModule.provideComputationExecutorService$pcloud_googleplay_pCloudRelease());
  }

  public static final class InstanceHolder {
    private static final ConcurrencyModule_ProvideComputationExecutorService$pcloud_googleplay_pCloudReleaseFactory INSTANCE = new ConcurrencyModule_ProvideComputationExecutorService$pcloud_googleplay_pCloudReleaseFactory();

    private InstanceHolder() {
    }
  }
}
