/*
 * Dagger factory that builds the per-account resource provider for offline-access storage state
 * from a StorageStateProvider. get resolves that dependency through its Provider on each call and
 * passes it to the static method. The static method calls the module companion and rejects a null
 * result.
 */
package com.jallevo.graph;

import com.jallevo.account.AccountEntry;
import com.jallevo.account.MutableResourceProvider;
import com.jallevo.file.OfflineAccessStorageStateProvider;
import com.jallevo.file.StorageStateProvider;

import dagger.internal.Preconditions;
import javax.inject.Provider;
import dagger.internal.Factory;

public final class ApplicationModule_Companion_ProvideOfflineAccessStorageStateProviderResourceProvider$pcloud_googleplay_pCloudReleaseFactory implements Factory<MutableResourceProvider<AccountEntry, OfflineAccessStorageStateProvider>> {
  /**
   * Held as a Provider rather than a value, so the dependency is resolved only when get runs, not
   * when the factory is created.
   */
  private final Provider<StorageStateProvider> storageStateProvider;

  private ApplicationModule_Companion_ProvideOfflineAccessStorageStateProviderResourceProvider$pcloud_googleplay_pCloudReleaseFactory(
      Provider<StorageStateProvider> storageStateProvider) {
    this.storageStateProvider = storageStateProvider;
  }

  @Override
  public MutableResourceProvider<AccountEntry, OfflineAccessStorageStateProvider> get() {
    // Each call asks the companion again and the factory keeps no result, so any reuse of the
    // returned provider must come from how the graph scopes this binding.
    return provideOfflineAccessStorageStateProviderResourceProvider$pcloud_googleplay_pCloudRelease(storageStateProvider.get());
  }

  public static ApplicationModule_Companion_ProvideOfflineAccessStorageStateProviderResourceProvider$pcloud_googleplay_pCloudReleaseFactory create(
      Provider<StorageStateProvider> storageStateProvider) {
    return new ApplicationModule_Companion_ProvideOfflineAccessStorageStateProviderResourceProvider$pcloud_googleplay_pCloudReleaseFactory(storageStateProvider);
  }

  /**
   * Can be called directly when a StorageStateProvider is already at hand, skipping the Provider
   * indirection.
   */
  public static MutableResourceProvider<AccountEntry, OfflineAccessStorageStateProvider> provideOfflineAccessStorageStateProviderResourceProvider$pcloud_googleplay_pCloudRelease(
      StorageStateProvider storageStateProvider) {
    return Preconditions.checkNotNullFromProvides(ApplicationModule.Companion.provideOfflineAccessStorageStateProviderResourceProvider$pcloud_googleplay_pCloudRelease(storageStateProvider));
  }
}
