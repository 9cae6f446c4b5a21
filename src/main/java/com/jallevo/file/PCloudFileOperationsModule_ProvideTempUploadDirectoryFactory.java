package com.jallevo.file;

import com.jallevo.account.AccountEntry;

import java.io.File;

import unnamed.gv3;
import unnamed.jv3;
import unnamed.mv3;

/**
 * Supplies the temporary upload directory as a File, derived from the storage state and the
 * current account entry.
 */
public final class PCloudFileOperationsModule_ProvideTempUploadDirectoryFactory implements gv3<File>{
  private final mv3<StorageStateProvider> storageStateProvider;
  
  private final mv3<AccountEntry> accountEntryProvider;
  
  public PCloudFileOperationsModule_ProvideTempUploadDirectoryFactory(
      mv3<StorageStateProvider> storageStateProvider, mv3<AccountEntry> accountEntryProvider) {
    this.storageStateProvider = storageStateProvider;
    this.accountEntryProvider = accountEntryProvider;
  }
  
  @Override
  public File get() {
    // Both providers are read on every call, so the directory is recomputed each time and never
    // cached here.
    return provideTempUploadDirectory(storageStateProvider.get(), accountEntryProvider.get());
  }
  
  public static File provideTempUploadDirectory(StorageStateProvider storageStateProvider,
      AccountEntry accountEntry) {
    // PCloudFileOperationsModule chooses the directory; this method only forwards both arguments
    // and passes the result through jv3.e.
    return jv3.e(PCloudFileOperationsModule.provideTempUploadDirectory(storageStateProvider, accountEntry));
  }
  
  public static PCloudFileOperationsModule_ProvideTempUploadDirectoryFactory create(
      mv3<StorageStateProvider> storageStateProvider,
      mv3<AccountEntry> accountEntryProvider) {
    return new PCloudFileOperationsModule_ProvideTempUploadDirectoryFactory(storageStateProvider, accountEntryProvider);
  }
}
