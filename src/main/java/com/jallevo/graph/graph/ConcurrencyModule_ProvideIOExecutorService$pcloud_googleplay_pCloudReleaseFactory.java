/*
 * Stateless Dagger Factory for the IO ExecutorService that goes through the static
 * ConcurrencyModule method. create() hands back one shared, lazily built instance.
 */
package com.jallevo.graph.graph;

import java.util.concurrent.ExecutorService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ConcurrencyModule_ProvideIOExecutorService$pcloud_googleplay_pCloudReleaseFactory implements Factory<ExecutorService> {
  @Override
  public ExecutorService get() {
    // No caching here: every get() reaches Executors.io() again through the module and the
    // Companion.
    return provideIOExecutorService$pcloud_googleplay_pCloudRelease();
  }

  public static ConcurrencyModule_ProvideIOExecutorService$pcloud_googleplay_pCloudReleaseFactory create(
      ) {
    return InstanceHolder.INSTANCE;
  }

  public static ExecutorService provideIOExecutorService$pcloud_googleplay_pCloudRelease() {
    // Throws if the module yields null.
    return Preconditions.checkNotNullFromProvides(ConcurrencyModule.provideIOExecutorService$pcloud_googleplay_pCloudRelease());
  }

  public static final class InstanceHolder {
    private static final ConcurrencyModule_ProvideIOExecutorService$pcloud_googleplay_pCloudReleaseFactory INSTANCE = new ConcurrencyModule_ProvideIOExecutorService$pcloud_googleplay_pCloudReleaseFactory();

    private InstanceHolder() {
    }
  }
}
