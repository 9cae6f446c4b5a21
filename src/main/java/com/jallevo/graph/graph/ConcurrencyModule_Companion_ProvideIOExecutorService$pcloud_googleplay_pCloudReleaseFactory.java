/*
 * Stateless Dagger Factory for the IO ExecutorService, reached through ConcurrencyModule.Companion
 * and Executors.io(). create() always returns the same lazily built instance.
 */
package com.jallevo.graph.graph;

import java.util.concurrent.ExecutorService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ConcurrencyModule_Companion_ProvideIOExecutorService$pcloud_googleplay_pCloudReleaseFactory implements Factory<ExecutorService> {
  @Override
  public ExecutorService get() {
    // Each get() calls Executors.io() afresh; whether the pool is shared is decided there, since
    // this factory keeps nothing between calls.
    return provideIOExecutorService$pcloud_googleplay_pCloudRelease();
  }

  public static ConcurrencyModule_Companion_ProvideIOExecutorService$pcloud_googleplay_pCloudReleaseFactory create(
      ) {
    return InstanceHolder.INSTANCE;
  }

  public static ExecutorService provideIOExecutorService$pcloud_googleplay_pCloudRelease() {
    // A null from the Companion is turned into an exception rather than injected.
    return Preconditions.checkNotNullFromProvides(ConcurrencyModule.Companion.provideIOExecutorService$pcloud_googleplay_pCloudRelease());
  }

  public static final class InstanceHolder {
    private static final ConcurrencyModule_Companion_ProvideIOExecutorService$pcloud_googleplay_pCloudReleaseFactory INSTANCE = new ConcurrencyModule_Companion_ProvideIOExecutorService$pcloud_googleplay_pCloudReleaseFactory();

    private InstanceHolder() {
    }
  }
}
