/*
 * Supplies the computation ExecutorService from a static ConcurrencyModule method; with no
 * dependencies, create() hands back the one factory in InstanceHolder and every get() delegates
 * straight to the module.
 */
package com.jallevo.graph;

import com.jallevo.graph.graph.ConcurrencyModule;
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
    return InstanceHolder.INSTANCE;
  }

  public static ExecutorService provideComputationExecutorService$pcloud_googleplay_pCloudRelease() {
    // A null from the module method makes checkNotNullFromProvides throw instead of injecting
    // null.
    return Preconditions.checkNotNullFromProvides(ConcurrencyModule.provideComputationExecutorService$pcloud_googleplay_pCloudRelease());
  }

  /**
   * Lazy holder: INSTANCE is built when this class is first initialized.
   */
  public static final class InstanceHolder {
    static final ConcurrencyModule_ProvideComputationExecutorService$pcloud_googleplay_pCloudReleaseFactory INSTANCE = new ConcurrencyModule_ProvideComputationExecutorService$pcloud_googleplay_pCloudReleaseFactory();

    private InstanceHolder() {
    }
  }
}
