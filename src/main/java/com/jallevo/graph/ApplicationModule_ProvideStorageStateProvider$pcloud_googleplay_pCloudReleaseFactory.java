/*
 * Gives out a StorageStateProvider made by the ApplicationModule instance passed to create(), with
 * no other dependencies. get() calls the static helper, which calls the module and throws
 * NullPointerException on a null result.
 */
package com.jallevo.graph;

import com.jallevo.file.StorageStateProvider;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

public final class ApplicationModule_ProvideStorageStateProvider$pcloud_googleplay_pCloudReleaseFactory implements Factory<StorageStateProvider> {
  private final ApplicationModule module;

  private ApplicationModule_ProvideStorageStateProvider$pcloud_googleplay_pCloudReleaseFactory(
      ApplicationModule module) {
    this.module = module;
  }

  @Override
  public StorageStateProvider get() {
    // The module is asked again on every call; this factory keeps no instance, so sharing one
    // StorageStateProvider depends on the module.
    return provideStorageStateProvider$pcloud_googleplay_pCloudRelease(module);
  }

  public static ApplicationModule_ProvideStorageStateProvider$pcloud_googleplay_pCloudReleaseFactory create(
      ApplicationModule module) {
    return new ApplicationModule_ProvideStorageStateProvider$pcloud_googleplay_pCloudReleaseFactory(module);
  }

  /**
   * Callers can use this without a factory instance. The module's result passes through Preconditions.checkNotNullFromProvides.
   */
  public static StorageStateProvider provideStorageStateProvider$pcloud_googleplay_pCloudRelease(
      ApplicationModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideStorageStateProvider$pcloud_googleplay_pCloudRelease());
  }
}
