package com.jallevo.file;

import unnamed.k62;
import unnamed.sa5;
import unnamed.sz6;
import unnamed.z45;

/**
 * Builds the loader through the Companion_2 module object. Nothing is cached here, so each get()
 * asks the module again for a new result.
 */
public final class FileStoreModule_Companion_ProvidLiteCloudEntryLoaderFactory implements k62<CloudEntryLoader<CloudEntry>> {
  private final sa5<sz6> openHelperProvider;

  @Override
  public CloudEntryLoader<CloudEntry> get() {
    return providLiteCloudEntryLoader(openHelperProvider.get());
  }

  public FileStoreModule_Companion_ProvidLiteCloudEntryLoaderFactory(
      sa5<sz6> openHelperProvider) {
    this.openHelperProvider = openHelperProvider;
  }

  public static FileStoreModule_Companion_ProvidLiteCloudEntryLoaderFactory create(
      sa5<sz6> openHelperProvider) {
    return new FileStoreModule_Companion_ProvidLiteCloudEntryLoaderFactory(openHelperProvider);
  }

  /**
   * Static, so the loader can be built from an open helper without creating this factory.
   */
  public static CloudEntryLoader<CloudEntry> providLiteCloudEntryLoader(sz6 openHelper) {
    return z45.e(FileStoreModule.Companion_2.providLiteCloudEntryLoader(openHelper));
  }
}
