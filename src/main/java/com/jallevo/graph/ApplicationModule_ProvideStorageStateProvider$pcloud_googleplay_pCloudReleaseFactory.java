package com.jallevo.graph;

import com.jallevo.file.StorageStateProvider;

import unnamed.h9c;
import unnamed.pi5;

/**
 * Each get() calls the module again, so whether a single StorageStateProvider is reused is up to
 * the module.
 */
public final class ApplicationModule_ProvideStorageStateProvider$pcloud_googleplay_pCloudReleaseFactory implements pi5<StorageStateProvider> {
  private final ApplicationModule module;

  private ApplicationModule_ProvideStorageStateProvider$pcloud_googleplay_pCloudReleaseFactory(
      ApplicationModule module) {
    this.module = module;
  }

  @Override
  public StorageStateProvider get() {
    return provideStorageStateProvider$pcloud_googleplay_pCloudRelease(module);
  }

  public static ApplicationModule_ProvideStorageStateProvider$pcloud_googleplay_pCloudReleaseFactory create(
      ApplicationModule module) {
    return new ApplicationModule_ProvideStorageStateProvider$pcloud_googleplay_pCloudReleaseFactory(module);
  }

  /**
   * Callers can use this without a factory instance. The module's result passes through h9c.e.
   */
  public static StorageStateProvider provideStorageStateProvider$pcloud_googleplay_pCloudRelease(
      ApplicationModule instance) {
    return h9c.e(instance.provideStorageStateProvider$pcloud_googleplay_pCloudRelease());
  }
}
