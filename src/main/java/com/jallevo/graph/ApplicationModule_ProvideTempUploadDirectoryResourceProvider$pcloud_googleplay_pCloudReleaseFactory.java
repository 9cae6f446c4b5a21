/*
 * Builds a MutableResourceProvider typed over AccountEntry and File by passing a
 * StorageStateProvider to a static ApplicationModule method. Only the Provider of that dependency
 * is stored, since the static module method needs no module instance. get() resolves the
 * dependency at call time and hands it to the static helper, which throws NullPointerException if
 * the module returns null.
 */
package com.jallevo.graph;

import com.jallevo.account.AccountEntry;
import com.jallevo.account.MutableResourceProvider;
import com.jallevo.file.StorageStateProvider;

import java.io.File;

import dagger.internal.Preconditions;
import javax.inject.Provider;
import dagger.internal.Factory;

public final class ApplicationModule_ProvideTempUploadDirectoryResourceProvider$pcloud_googleplay_pCloudReleaseFactory implements Factory<MutableResourceProvider<AccountEntry, File>> {
  private final Provider<StorageStateProvider> storageStateProvider;

  private ApplicationModule_ProvideTempUploadDirectoryResourceProvider$pcloud_googleplay_pCloudReleaseFactory(
      Provider<StorageStateProvider> storageStateProvider) {
    this.storageStateProvider = storageStateProvider;
  }

  @Override
  public MutableResourceProvider<AccountEntry, File> get() {
    // Both the StorageStateProvider and the resulting resource provider are obtained anew on each
    // get(); nothing is cached here.
    return provideTempUploadDirectoryResourceProvider$pcloud_googleplay_pCloudRelease(storageStateProvider.get());
  }

  public static ApplicationModule_ProvideTempUploadDirectoryResourceProvider$pcloud_googleplay_pCloudReleaseFactory create(
      Provider<StorageStateProvider> storageStateProvider) {
    return new ApplicationModule_ProvideTempUploadDirectoryResourceProvider$pcloud_googleplay_pCloudReleaseFactory(storageStateProvider);
  }

  /**
   * Use this when a StorageStateProvider is already at hand. The module's result passes through
   * Preconditions.checkNotNullFromProvides.
   */
  public static MutableResourceProvider<AccountEntry, File> provideTempUploadDirectoryResourceProvider$pcloud_googleplay_pCloudRelease(
      StorageStateProvider storageStateProvider) {
    return Preconditions.checkNotNullFromProvides(ApplicationModule.provideTempUploadDirectoryResourceProvider$pcloud_googleplay_pCloudRelease(storageStateProvider));
  }
}
