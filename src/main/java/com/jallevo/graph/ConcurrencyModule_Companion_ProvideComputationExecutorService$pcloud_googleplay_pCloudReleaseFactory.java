package com.jallevo.graph;

import java.util.concurrent.ExecutorService;

import unnamed.h9c;
import unnamed.pi5;

/**
 * The factory holds no state, so create() hands out one shared instance. Each get() still asks
 * ConcurrencyModule.Companion for the executor, and that code decides whether it is reused.
 */
public final class ConcurrencyModule_Companion_ProvideComputationExecutorService$pcloud_googleplay_pCloudReleaseFactory implements pi5<ExecutorService> {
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
    return h9c.e(ConcurrencyModule.Companion.provideComputationExecutorService$pcloud_googleplay_pCloudRelease());
  }

  /**
   * The shared instance is created on the first read of INSTANCE.
   */
  public static final class InstanceHolder {
    static final ConcurrencyModule_Companion_ProvideComputationExecutorService$pcloud_googleplay_pCloudReleaseFactory INSTANCE = new ConcurrencyModule_Companion_ProvideComputationExecutorService$pcloud_googleplay_pCloudReleaseFactory();

    private InstanceHolder() {}
  }
}
