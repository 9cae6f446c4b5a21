/*
 * Supplies the temporary upload directory, as a File, to the dependency graph. get() resolves a
 * StorageStateProvider and an AccountEntry from the two providers and passes both to the static
 * method. create builds the factory from the two providers.
 */
package com.jallevo.file;

import com.jallevo.account.AccountEntry;

import java.io.File;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class PCloudFileOperationsModule_ProvideTempUploadDirectoryFactory implements Factory<File>{
  private final Provider<StorageStateProvider> storageStateProvider;
  
  private final Provider<AccountEntry> accountEntryProvider;
  
  public PCloudFileOperationsModule_ProvideTempUploadDirectoryFactory(
      Provider<StorageStateProvider> storageStateProvider, Provider<AccountEntry> accountEntryProvider) {
    this.storageStateProvider = storageStateProvider;
    this.accountEntryProvider = accountEntryProvider;
  }
  
  @Override
  public File get() {
    // Nothing is stored in this factory; every call fetches both inputs again and recomputes the
    // directory, so a changed storage state or account is picked up on the next call.
    return provideTempUploadDirectory(storageStateProvider.get(), accountEntryProvider.get());
  }
  
  public static File provideTempUploadDirectory(StorageStateProvider storageStateProvider,
      AccountEntry accountEntry) {
    // PCloudFileOperationsModule chooses the directory; this method only forwards both arguments
    // and passes the result through Preconditions.checkNotNullFromProvides.
    return Preconditions.checkNotNullFromProvides(PCloudFileOperationsModule.provideTempUploadDirectory(storageStateProvider, accountEntry));
  }
  
  public static PCloudFileOperationsModule_ProvideTempUploadDirectoryFactory create(
      Provider<StorageStateProvider> storageStateProvider,
      Provider<AccountEntry> accountEntryProvider) {
    return new PCloudFileOperationsModule_ProvideTempUploadDirectoryFactory(storageStateProvider, accountEntryProvider);
  }
}
