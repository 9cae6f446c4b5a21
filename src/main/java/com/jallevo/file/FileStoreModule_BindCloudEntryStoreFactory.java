/*
 * Supplies the CloudEntryStore of DetailedCloudEntry by passing a SupportSQLiteOpenHelper from the
 * held provider to the static FileStoreModule.bindCloudEntryStore.
 */
package com.jallevo.file;

import javax.inject.Provider;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FileStoreModule_BindCloudEntryStoreFactory implements Factory<CloudEntryStore<DetailedCloudEntry>> {
  private final Provider<SupportSQLiteOpenHelper> openHelperProvider;

  public FileStoreModule_BindCloudEntryStoreFactory(Provider<SupportSQLiteOpenHelper> openHelperProvider) {
    this.openHelperProvider = openHelperProvider;
  }

  public static CloudEntryStore<DetailedCloudEntry> bindCloudEntryStore(SupportSQLiteOpenHelper openHelper) {
    // A null store from the module fails here with NullPointerException instead of being handed
    // on.
    return Preconditions.checkNotNullFromProvides(FileStoreModule.bindCloudEntryStore(openHelper));
  }

  public static FileStoreModule_BindCloudEntryStoreFactory create(Provider<SupportSQLiteOpenHelper> openHelperProvider) {
    return new FileStoreModule_BindCloudEntryStoreFactory(openHelperProvider);
  }

  @Override
  public CloudEntryStore<DetailedCloudEntry> get() {
    // Gets the open helper anew on each call and never caches the resulting store.
    return bindCloudEntryStore(this.openHelperProvider.get());
  }
}
