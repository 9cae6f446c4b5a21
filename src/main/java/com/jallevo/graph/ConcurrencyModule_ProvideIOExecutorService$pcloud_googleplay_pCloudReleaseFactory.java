/*
 * Supplies the IO ExecutorService from a static ConcurrencyModule method; since it depends on
 * nothing, one factory instance is shared through InstanceHolder and create() never allocates.
 */
package com.jallevo.graph;

import com.jallevo.graph.graph.ConcurrencyModule;

import java.util.concurrent.ExecutorService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ConcurrencyModule_ProvideIOExecutorService$pcloud_googleplay_pCloudReleaseFactory implements Factory<ExecutorService> {
  @Override
  public ExecutorService get() {
    // Delegates to the static method so direct callers and the graph share one null-checked path.
    return provideIOExecutorService$pcloud_googleplay_pCloudRelease();
  }

  public static ConcurrencyModule_ProvideIOExecutorService$pcloud_googleplay_pCloudReleaseFactory create(
      ) {
    return InstanceHolder.INSTANCE;
  }

  public static ExecutorService provideIOExecutorService$pcloud_googleplay_pCloudRelease() {
    return Preconditions.checkNotNullFromProvides(ConcurrencyModule.provideIOExecutorService$pcloud_googleplay_pCloudRelease());
  }

  /**
   * INSTANCE is created when InstanceHolder is first loaded.
   */
  public static final class InstanceHolder {
    static final ConcurrencyModule_ProvideIOExecutorService$pcloud_googleplay_pCloudReleaseFactory INSTANCE = new ConcurrencyModule_ProvideIOExecutorService$pcloud_googleplay_pCloudReleaseFactory();

    private InstanceHolder() {
    }
  }
}
