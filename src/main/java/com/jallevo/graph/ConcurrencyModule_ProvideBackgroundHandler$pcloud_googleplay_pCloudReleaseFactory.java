/*
 * Supplies an android.os.Handler by calling provideBackgroundHandler on the ConcurrencyModule
 * instance passed to create(); unlike the executor factories, this binding needs a module object
 * rather than a static call.
 */
package com.jallevo.graph;

import com.jallevo.graph.graph.ConcurrencyModule;

import android.os.Handler;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ConcurrencyModule_ProvideBackgroundHandler$pcloud_googleplay_pCloudReleaseFactory implements Factory<Handler> {
  private final ConcurrencyModule module;

  private ConcurrencyModule_ProvideBackgroundHandler$pcloud_googleplay_pCloudReleaseFactory(
      ConcurrencyModule module) {
    this.module = module;
  }

  @Override
  public Handler get() {
    // Each get() calls the module method again; any reuse of one Handler is up to that method or
    // the surrounding scope.
    return provideBackgroundHandler$pcloud_googleplay_pCloudRelease(module);
  }

  public static ConcurrencyModule_ProvideBackgroundHandler$pcloud_googleplay_pCloudReleaseFactory create(
      ConcurrencyModule module) {
    return new ConcurrencyModule_ProvideBackgroundHandler$pcloud_googleplay_pCloudReleaseFactory(module);
  }

  public static Handler provideBackgroundHandler$pcloud_googleplay_pCloudRelease(
      ConcurrencyModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideBackgroundHandler$pcloud_googleplay_pCloudRelease());
  }
}
