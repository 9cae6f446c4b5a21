package com.jallevo.file;

import unnamed.k62;
import unnamed.sa5;
import unnamed.sz6;
import unnamed.z45;

/**
 * Same as the Companion factory, but it calls FileStoreModule's static method. Both turn an sz6
 * into a CloudEntryLoader<CloudEntry>.
 */
public final class FileStoreModule_ProvidLiteCloudEntryLoaderFactory implements k62<CloudEntryLoader<CloudEntry>> {
  private final sa5<sz6> openHelperProvider;

  @Override
  public CloudEntryLoader<CloudEntry> get() {
    return providLiteCloudEntryLoader(openHelperProvider.get());
  }

  public FileStoreModule_ProvidLiteCloudEntryLoaderFactory(
      sa5<sz6> openHelperProvider) {
    this.openHelperProvider = openHelperProvider;
  }

  public static FileStoreModule_ProvidLiteCloudEntryLoaderFactory create(
      sa5<sz6> openHelperProvider) {
    return new FileStoreModule_ProvidLiteCloudEntryLoaderFactory(openHelperProvider);
  }

  /**
   * Static, so the loader can be built from an open helper without creating this factory.
   */
  public static CloudEntryLoader<CloudEntry> providLiteCloudEntryLoader(sz6 openHelper) {
    return z45.e(FileStoreModule.providLiteCloudEntryLoader(openHelper));
  }
}
