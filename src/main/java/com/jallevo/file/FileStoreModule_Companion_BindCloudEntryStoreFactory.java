package com.jallevo.file;

import unnamed.dc8;
import unnamed.hha;
import unnamed.qf3;
import unnamed.s48;

/**
 * Same shape as FileStoreModule_BindCloudEntryStoreFactory, but calls FileStoreModule.Companion
 * instead of the static module method.
 */
public final class FileStoreModule_Companion_BindCloudEntryStoreFactory implements qf3<CloudEntryStore<DetailedCloudEntry>> {
  private final dc8<hha> openHelperProvider;

  public FileStoreModule_Companion_BindCloudEntryStoreFactory(dc8<hha> openHelperProvider) {
    this.openHelperProvider = openHelperProvider;
  }

  public static CloudEntryStore<DetailedCloudEntry> bindCloudEntryStore(hha openHelper) {
    return s48.e(FileStoreModule.Companion.bindCloudEntryStore(openHelper));
  }

  public static FileStoreModule_Companion_BindCloudEntryStoreFactory create(dc8<hha> openHelperProvider) {
    return new FileStoreModule_Companion_BindCloudEntryStoreFactory(openHelperProvider);
  }

  @Override
  public CloudEntryStore<DetailedCloudEntry> get() {
    return bindCloudEntryStore(this.openHelperProvider.get());
  }
}
