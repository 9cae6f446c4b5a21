/*
 * Supplies a wildcard-typed CloudEntryStore by passing a SupportSQLiteOpenHelper from the held
 * provider to FileStoreModule.Companion.bindPCFileCloudEntryStore.
 */
package com.jallevo.file;

import javax.inject.Provider;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FileStoreModule_Companion_BindPCFileCloudEntryStoreFactory implements Factory<CloudEntryStore<? extends DetailedCloudEntry>> {
  /**
   * Kept unresolved, so the database helper is requested only when get runs.
   */
  private final Provider<SupportSQLiteOpenHelper> openHelperProvider;

  public FileStoreModule_Companion_BindPCFileCloudEntryStoreFactory(Provider<SupportSQLiteOpenHelper> openHelperProvider) {
    this.openHelperProvider = openHelperProvider;
  }

  public static CloudEntryStore<? extends DetailedCloudEntry> bindPCFileCloudEntryStore(SupportSQLiteOpenHelper openHelper) {
    // Rejects a null store from the module with NullPointerException. The wildcard accepts a store
    // parameterized with any subtype of DetailedCloudEntry.
    return Preconditions.checkNotNullFromProvides(FileStoreModule.Companion.bindPCFileCloudEntryStore(openHelper));
  }

  public static FileStoreModule_Companion_BindPCFileCloudEntryStoreFactory create(Provider<SupportSQLiteOpenHelper> openHelperProvider) {
    return new FileStoreModule_Companion_BindPCFileCloudEntryStoreFactory(openHelperProvider);
  }

  @Override
  public CloudEntryStore<? extends DetailedCloudEntry> get() {
    return bindPCFileCloudEntryStore(this.openHelperProvider.get());
  }
}
