/*
 * Dagger factory for the per-account provider of a temporary upload directory as a File. It is
 * built from a StorageStateProvider that is fetched on each get and handed to the module
 * companion.
 */
package com.jallevo.graph;

import com.jallevo.account.AccountEntry;
import com.jallevo.account.MutableResourceProvider;
import com.jallevo.file.StorageStateProvider;

import java.io.File;

import dagger.internal.Preconditions;
import javax.inject.Provider;
import dagger.internal.Factory;

public final class ApplicationModule_Companion_ProvideTempUploadDirectoryResourceProvider$pcloud_googleplay_pCloudReleaseFactory implements Factory<MutableResourceProvider<AccountEntry, File>> {
  private final Provider<StorageStateProvider> storageStateProvider;

  private ApplicationModule_Companion_ProvideTempUploadDirectoryResourceProvider$pcloud_googleplay_pCloudReleaseFactory(
      Provider<StorageStateProvider> storageStateProvider) {
    this.storageStateProvider = storageStateProvider;
  }

  @Override
  public MutableResourceProvider<AccountEntry, File> get() {
    // Resolves storageStateProvider at call time, so it uses whatever StorageStateProvider that
    // provider yields when get runs.
    return provideTempUploadDirectoryResourceProvider$pcloud_googleplay_pCloudRelease(storageStateProvider.get());
  }

  public static ApplicationModule_Companion_ProvideTempUploadDirectoryResourceProvider$pcloud_googleplay_pCloudReleaseFactory create(
      Provider<StorageStateProvider> storageStateProvider) {
    // Unlike the input-free FileSystem factory, this makes a new factory on each call, because
    // each factory holds its own Provider.
    return new ApplicationModule_Companion_ProvideTempUploadDirectoryResourceProvider$pcloud_googleplay_pCloudReleaseFactory(storageStateProvider);
  }

  public static MutableResourceProvider<AccountEntry, File> provideTempUploadDirectoryResourceProvider$pcloud_googleplay_pCloudRelease(
      StorageStateProvider storageStateProvider) {
    // A null from the companion becomes a NullPointerException here, so callers never receive a
    // null provider.
    return Preconditions.checkNotNullFromProvides(ApplicationModule.Companion.provideTempUploadDirectoryResourceProvider$pcloud_googleplay_pCloudRelease(storageStateProvider));
  }
}
