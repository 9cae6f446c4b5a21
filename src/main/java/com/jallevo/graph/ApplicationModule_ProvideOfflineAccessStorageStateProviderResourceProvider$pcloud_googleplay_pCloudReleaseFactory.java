/*
 * Builds a MutableResourceProvider typed over AccountEntry and OfflineAccessStorageStateProvider
 * by passing a StorageStateProvider to a static ApplicationModule method. Because that method is
 * static, the factory keeps no module instance, only the Provider of its one dependency. get()
 * resolves the StorageStateProvider at call time and hands it to the static helper, which throws
 * NullPointerException if the module returns null.
 */
package com.jallevo.graph;

import com.jallevo.account.AccountEntry;
import com.jallevo.account.MutableResourceProvider;
import com.jallevo.file.OfflineAccessStorageStateProvider;
import com.jallevo.file.StorageStateProvider;

import dagger.internal.Preconditions;
import javax.inject.Provider;
import dagger.internal.Factory;

public final class ApplicationModule_ProvideOfflineAccessStorageStateProviderResourceProvider$pcloud_googleplay_pCloudReleaseFactory implements Factory<MutableResourceProvider<AccountEntry, OfflineAccessStorageStateProvider>> {
  private final Provider<StorageStateProvider> storageStateProvider;

  private ApplicationModule_ProvideOfflineAccessStorageStateProviderResourceProvider$pcloud_googleplay_pCloudReleaseFactory(
      Provider<StorageStateProvider> storageStateProvider) {
    this.storageStateProvider = storageStateProvider;
  }

  @Override
  public MutableResourceProvider<AccountEntry, OfflineAccessStorageStateProvider> get() {
    // The dependency is fetched and the module called on every get(); nothing here caches the
    // resulting resource provider.
    return provideOfflineAccessStorageStateProviderResourceProvider$pcloud_googleplay_pCloudRelease(storageStateProvider.get());
  }

  public static ApplicationModule_ProvideOfflineAccessStorageStateProviderResourceProvider$pcloud_googleplay_pCloudReleaseFactory create(
      Provider<StorageStateProvider> storageStateProvider) {
    // A new factory is built on each create() call; unlike the dependency-free factories there is
    // no shared instance, since each one holds its own Provider.
    return new ApplicationModule_ProvideOfflineAccessStorageStateProviderResourceProvider$pcloud_googleplay_pCloudReleaseFactory(storageStateProvider);
  }

  /**
   * Use this when a StorageStateProvider is already at hand and no factory is needed. The module's
   * result passes through Preconditions.checkNotNullFromProvides.
   */
  public static MutableResourceProvider<AccountEntry, OfflineAccessStorageStateProvider> provideOfflineAccessStorageStateProviderResourceProvider$pcloud_googleplay_pCloudRelease(
      StorageStateProvider storageStateProvider) {
    return Preconditions.checkNotNullFromProvides(ApplicationModule.provideOfflineAccessStorageStateProviderResourceProvider$pcloud_googleplay_pCloudRelease(storageStateProvider));
  }
}
