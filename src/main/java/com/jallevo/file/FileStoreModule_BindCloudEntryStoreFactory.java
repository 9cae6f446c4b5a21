package com.jallevo.file;

import unnamed.dc8;
import unnamed.hha;
import unnamed.qf3;
import unnamed.s48;

/**
 * Produces a store typed exactly CloudEntryStore<DetailedCloudEntry>, unlike the wildcard type of
 * FileStoreModule_BindPCFileCloudEntryStoreFactory.
 */
public final class FileStoreModule_BindCloudEntryStoreFactory implements qf3<CloudEntryStore<DetailedCloudEntry>> {
  private final dc8<hha> openHelperProvider;

  public FileStoreModule_BindCloudEntryStoreFactory(dc8<hha> openHelperProvider) {
    this.openHelperProvider = openHelperProvider;
  }

  public static CloudEntryStore<DetailedCloudEntry> bindCloudEntryStore(hha openHelper) {
    return s48.e(FileStoreModule.bindCloudEntryStore(openHelper));
  }

  public static FileStoreModule_BindCloudEntryStoreFactory create(dc8<hha> openHelperProvider) {
    return new FileStoreModule_BindCloudEntryStoreFactory(openHelperProvider);
  }

  @Override
  public CloudEntryStore<DetailedCloudEntry> get() {
    return bindCloudEntryStore(this.openHelperProvider.get());
  }
}
