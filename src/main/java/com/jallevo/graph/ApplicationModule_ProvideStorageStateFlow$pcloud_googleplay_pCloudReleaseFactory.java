package com.jallevo.graph;

import com.jallevo.file.StorageState;
import com.jallevo.file.StorageStateProvider;

import unnamed.h9c;
import unnamed.llc;
import unnamed.n3f;
import unnamed.pi5;

/**
 * Each get() resolves the StorageStateProvider first, then asks the module for the n3f of
 * StorageState. Whether repeated calls share one flow is decided by the module.
 */
public final class ApplicationModule_ProvideStorageStateFlow$pcloud_googleplay_pCloudReleaseFactory implements pi5<n3f<StorageState>> {
  private final ApplicationModule module;

  private final llc<StorageStateProvider> providerProvider;

  private ApplicationModule_ProvideStorageStateFlow$pcloud_googleplay_pCloudReleaseFactory(
      ApplicationModule module, llc<StorageStateProvider> providerProvider) {
    this.module = module;
    this.providerProvider = providerProvider;
  }

  @Override
  public n3f<StorageState> get() {
    return provideStorageStateFlow$pcloud_googleplay_pCloudRelease(module, providerProvider.get());
  }

  public static ApplicationModule_ProvideStorageStateFlow$pcloud_googleplay_pCloudReleaseFactory create(
      ApplicationModule module, llc<StorageStateProvider> providerProvider) {
    return new ApplicationModule_ProvideStorageStateFlow$pcloud_googleplay_pCloudReleaseFactory(module, providerProvider);
  }

  /**
   * Use this when the caller already holds both the module and the provider. The module's result
   * passes through h9c.e.
   */
  public static n3f<StorageState> provideStorageStateFlow$pcloud_googleplay_pCloudRelease(
      ApplicationModule instance, StorageStateProvider provider) {
    return h9c.e(instance.provideStorageStateFlow$pcloud_googleplay_pCloudRelease(provider));
  }
}
