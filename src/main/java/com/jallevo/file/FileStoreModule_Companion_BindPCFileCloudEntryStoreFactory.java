package com.jallevo.file;

import unnamed.dc8;
import unnamed.hha;
import unnamed.qf3;
import unnamed.s48;

/**
 * Companion counterpart of FileStoreModule_BindPCFileCloudEntryStoreFactory; the wildcard type
 * lets consumers read DetailedCloudEntry values but not pass typed entries back in.
 */
public final class FileStoreModule_Companion_BindPCFileCloudEntryStoreFactory implements qf3<CloudEntryStore<? extends DetailedCloudEntry>> {
  private final dc8<hha> openHelperProvider;

  public FileStoreModule_Companion_BindPCFileCloudEntryStoreFactory(dc8<hha> openHelperProvider) {
    this.openHelperProvider = openHelperProvider;
  }

  public static CloudEntryStore<? extends DetailedCloudEntry> bindPCFileCloudEntryStore(hha openHelper) {
    return s48.e(FileStoreModule.Companion.bindPCFileCloudEntryStore(openHelper));
  }

  public static FileStoreModule_Companion_BindPCFileCloudEntryStoreFactory create(dc8<hha> openHelperProvider) {
    return new FileStoreModule_Companion_BindPCFileCloudEntryStoreFactory(openHelperProvider);
  }

  @Override
  public CloudEntryStore<? extends DetailedCloudEntry> get() {
    return bindPCFileCloudEntryStore(this.openHelperProvider.get());
  }
}
