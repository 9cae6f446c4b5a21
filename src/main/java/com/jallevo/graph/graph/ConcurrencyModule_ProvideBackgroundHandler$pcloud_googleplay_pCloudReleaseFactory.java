/*
 * Dagger Factory for the background Handler. Because the provide method is an instance method of
 * ConcurrencyModule, the factory keeps the module object it was created with and calls through it
 * on every get().
 */
package com.jallevo.graph.graph;

import android.os.Handler;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ConcurrencyModule_ProvideBackgroundHandler$pcloud_googleplay_pCloudReleaseFactory implements Factory<Handler> {
  private final ConcurrencyModule module;

  public ConcurrencyModule_ProvideBackgroundHandler$pcloud_googleplay_pCloudReleaseFactory(
      ConcurrencyModule module) {
    this.module = module;
  }

  @Override
  public Handler get() {
    return provideBackgroundHandler$pcloud_googleplay_pCloudRelease(module);
  }

  public static ConcurrencyModule_ProvideBackgroundHandler$pcloud_googleplay_pCloudReleaseFactory create(
      ConcurrencyModule module) {
    return new ConcurrencyModule_ProvideBackgroundHandler$pcloud_googleplay_pCloudReleaseFactory(module);
  }

  public static Handler provideBackgroundHandler$pcloud_googleplay_pCloudRelease(
      ConcurrencyModule instance) {
    // The module instance must be non-null, and a null Handler from it ends in an exception
    // instead of being injected.
    return Preconditions.checkNotNullFromProvides(instance.provideBackgroundHandler$pcloud_googleplay_pCloudRelease());
  }
}
