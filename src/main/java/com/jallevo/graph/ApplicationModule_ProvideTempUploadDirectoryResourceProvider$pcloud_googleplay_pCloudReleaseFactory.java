package com.jallevo.graph;

import com.jallevo.account.AccountEntry;
import com.jallevo.account.MutableResourceProvider;
import com.jallevo.file.StorageStateProvider;

import java.io.File;

import unnamed.h9c;
import unnamed.llc;
import unnamed.pi5;

/**
 * Like the offline-access factory, this calls the static module method and holds no
 * ApplicationModule. The provider is looked up again on every get().
 */
public final class ApplicationModule_ProvideTempUploadDirectoryResourceProvider$pcloud_googleplay_pCloudReleaseFactory implements pi5<MutableResourceProvider<AccountEntry, File>> {
  private final llc<StorageStateProvider> storageStateProvider;

  private ApplicationModule_ProvideTempUploadDirectoryResourceProvider$pcloud_googleplay_pCloudReleaseFactory(
      llc<StorageStateProvider> storageStateProvider) {
    this.storageStateProvider = storageStateProvider;
  }

  @Override
  public MutableResourceProvider<AccountEntry, File> get() {
    return provideTempUploadDirectoryResourceProvider$pcloud_googleplay_pCloudRelease(storageStateProvider.get());
  }

  public static ApplicationModule_ProvideTempUploadDirectoryResourceProvider$pcloud_googleplay_pCloudReleaseFactory create(
      llc<StorageStateProvider> storageStateProvider) {
    return new ApplicationModule_ProvideTempUploadDirectoryResourceProvider$pcloud_googleplay_pCloudReleaseFactory(storageStateProvider);
  }

  /**
   * Use this when a StorageStateProvider is already at hand. The module's result passes through
   * h9c.e.
   */
  public static MutableResourceProvider<AccountEntry, File> provideTempUploadDirectoryResourceProvider$pcloud_googleplay_pCloudRelease(
      StorageStateProvider storageStateProvider) {
    return h9c.e(ApplicationModule.provideTempUploadDirectoryResourceProvider$pcloud_googleplay_pCloudRelease(storageStateProvider));
  }
}
