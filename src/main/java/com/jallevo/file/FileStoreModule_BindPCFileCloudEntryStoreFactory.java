/*
 * Supplies a wildcard-typed CloudEntryStore. It is built by the static
 * FileStoreModule.bindPCFileCloudEntryStore from a SupportSQLiteOpenHelper taken from the held
 * provider.
 */
package com.jallevo.file;

import javax.inject.Provider;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FileStoreModule_BindPCFileCloudEntryStoreFactory implements Factory<CloudEntryStore<? extends DetailedCloudEntry>> {
  private final Provider<SupportSQLiteOpenHelper> openHelperProvider;

  public FileStoreModule_BindPCFileCloudEntryStoreFactory(Provider<SupportSQLiteOpenHelper> openHelperProvider) {
    this.openHelperProvider = openHelperProvider;
  }

  /**
   * The return type accepts a store parameterized with any subtype of DetailedCloudEntry. A null
   * from the module becomes a NullPointerException.
   */
  public static CloudEntryStore<? extends DetailedCloudEntry> bindPCFileCloudEntryStore(SupportSQLiteOpenHelper openHelper) {
    return Preconditions.checkNotNullFromProvides(FileStoreModule.bindPCFileCloudEntryStore(openHelper));
  }

  public static FileStoreModule_BindPCFileCloudEntryStoreFactory create(Provider<SupportSQLiteOpenHelper> openHelperProvider) {
    return new FileStoreModule_BindPCFileCloudEntryStoreFactory(openHelperProvider);
  }

  @Override
  public CloudEntryStore<? extends DetailedCloudEntry> get() {
    return bindPCFileCloudEntryStore(this.openHelperProvider.get());
  }
}
