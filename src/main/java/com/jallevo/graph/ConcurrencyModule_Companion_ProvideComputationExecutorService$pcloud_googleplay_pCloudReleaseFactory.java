/*
 * Supplies an ExecutorService from a static method on ConcurrencyModule's Companion object, so the
 * factory holds no state. create() always returns the single instance in InstanceHolder, created
 * when that class is first loaded.
 */
package com.jallevo.graph;

import com.jallevo.graph.graph.ConcurrencyModule;
import java.util.concurrent.ExecutorService;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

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
    // Each call asks the Companion method again, and whether it returns the same executor is
    // decided there. A null result throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(ConcurrencyModule.Companion.provideComputationExecutorService$pcloud_googleplay_pCloudRelease());
  }

  public static final class InstanceHolder {
    static final ConcurrencyModule_Companion_ProvideComputationExecutorService$pcloud_googleplay_pCloudReleaseFactory INSTANCE = new ConcurrencyModule_Companion_ProvideComputationExecutorService$pcloud_googleplay_pCloudReleaseFactory();

    private InstanceHolder() {}
  }
}
