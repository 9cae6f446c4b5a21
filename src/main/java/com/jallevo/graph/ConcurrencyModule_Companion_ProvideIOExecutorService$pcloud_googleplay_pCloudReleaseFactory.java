/*
 * Supplies the IO ExecutorService from ConcurrencyModule.Companion to the Dagger graph; the
 * factory has no inputs, so create() always returns the one shared instance held in
 * InstanceHolder.
 */
package com.jallevo.graph;

import com.jallevo.graph.graph.ConcurrencyModule;
import java.util.concurrent.ExecutorService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ConcurrencyModule_Companion_ProvideIOExecutorService$pcloud_googleplay_pCloudReleaseFactory implements Factory<ExecutorService> {
  @Override
  public ExecutorService get() {
    return provideIOExecutorService$pcloud_googleplay_pCloudRelease();
  }

  public static ConcurrencyModule_Companion_ProvideIOExecutorService$pcloud_googleplay_pCloudReleaseFactory create(
      ) {
    return InstanceHolder.INSTANCE;
  }

  public static ExecutorService provideIOExecutorService$pcloud_googleplay_pCloudRelease() {
    // checkNotNullFromProvides throws if the module method returns null, so get() never yields
    // null.
    return Preconditions.checkNotNullFromProvides(ConcurrencyModule.Companion.provideIOExecutorService$pcloud_googleplay_pCloudRelease());
  }

  /**
   * The holder class defers creating the singleton until create() first touches INSTANCE.
   */
  public static final class InstanceHolder {
    static final ConcurrencyModule_Companion_ProvideIOExecutorService$pcloud_googleplay_pCloudReleaseFactory INSTANCE = new ConcurrencyModule_Companion_ProvideIOExecutorService$pcloud_googleplay_pCloudReleaseFactory();

    private InstanceHolder() {
    }
  }
}
