package com.jallevo.file;

import unnamed.dc8;
import unnamed.hha;
import unnamed.qf3;
import unnamed.s48;

/**
 * The wildcard type lets the module return a store of any DetailedCloudEntry subtype; callers can
 * read entries but cannot pass typed ones in.
 */
public final class FileStoreModule_BindPCFileCloudEntryStoreFactory implements qf3<CloudEntryStore<? extends DetailedCloudEntry>> {
  private final dc8<hha> openHelperProvider;

  public FileStoreModule_BindPCFileCloudEntryStoreFactory(dc8<hha> openHelperProvider) {
    this.openHelperProvider = openHelperProvider;
  }

  /**
   * Static so an existing open helper can be used directly.
   */
  public static CloudEntryStore<? extends DetailedCloudEntry> bindPCFileCloudEntryStore(hha openHelper) {
    return s48.e(FileStoreModule.bindPCFileCloudEntryStore(openHelper));
  }

  public static FileStoreModule_BindPCFileCloudEntryStoreFactory create(dc8<hha> openHelperProvider) {
    return new FileStoreModule_BindPCFileCloudEntryStoreFactory(openHelperProvider);
  }

  @Override
  public CloudEntryStore<? extends DetailedCloudEntry> get() {
    return bindPCFileCloudEntryStore(this.openHelperProvider.get());
  }
}
