package com.jallevo.graph;

import com.jallevo.file.StorageState;
import com.jallevo.file.StorageStateProvider;

import dagger.internal.Preconditions;
import javax.inject.Provider;
import kotlinx.coroutines.flow.StateFlow;
import dagger.internal.Factory;

/**
 * Each get() resolves the StorageStateProvider first, then asks the module for the StateFlow of
 * StorageState. Whether repeated calls share one flow is decided by the module.
 */
public final class ApplicationModule_ProvideStorageStateFlow$pcloud_googleplay_pCloudReleaseFactory implements Factory<StateFlow<StorageState>> {
  private final ApplicationModule module;

  private final Provider<StorageStateProvider> providerProvider;

  private ApplicationModule_ProvideStorageStateFlow$pcloud_googleplay_pCloudReleaseFactory(
      ApplicationModule module, Provider<StorageStateProvider> providerProvider) {
    this.module = module;
    this.providerProvider = providerProvider;
  }

  @Override
  public StateFlow<StorageState> get() {
    return provideStorageStateFlow$pcloud_googleplay_pCloudRelease(module, providerProvider.get());
  }

  public static ApplicationModule_ProvideStorageStateFlow$pcloud_googleplay_pCloudReleaseFactory create(
      ApplicationModule module, Provider<StorageStateProvider> providerProvider) {
    return new ApplicationModule_ProvideStorageStateFlow$pcloud_googleplay_pCloudReleaseFactory(module, providerProvider);
  }

  /**
   * Use this when the caller already holds both the module and the provider. The module's result
   * passes through Preconditions.checkNotNullFromProvides.
   */
  public static StateFlow<StorageState> provideStorageStateFlow$pcloud_googleplay_pCloudRelease(
      ApplicationModule instance, StorageStateProvider provider) {
    return Preconditions.checkNotNullFromProvides(instance.provideStorageStateFlow$pcloud_googleplay_pCloudRelease(provider));
  }
}
