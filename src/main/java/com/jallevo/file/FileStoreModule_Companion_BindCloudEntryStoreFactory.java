/*
 * Supplies the CloudEntryStore of DetailedCloudEntry through
 * FileStoreModule.Companion.bindCloudEntryStore, fed with a SupportSQLiteOpenHelper from the held
 * provider. It mirrors the factory of the same name that calls the static module method.
 */
package com.jallevo.file;

import javax.inject.Provider;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FileStoreModule_Companion_BindCloudEntryStoreFactory implements Factory<CloudEntryStore<DetailedCloudEntry>> {
  private final Provider<SupportSQLiteOpenHelper> openHelperProvider;

  public FileStoreModule_Companion_BindCloudEntryStoreFactory(Provider<SupportSQLiteOpenHelper> openHelperProvider) {
    this.openHelperProvider = openHelperProvider;
  }

  public static CloudEntryStore<DetailedCloudEntry> bindCloudEntryStore(SupportSQLiteOpenHelper openHelper) {
    // checkNotNullFromProvides turns a null module result into a NullPointerException.
    return Preconditions.checkNotNullFromProvides(FileStoreModule.Companion.bindCloudEntryStore(openHelper));
  }

  public static FileStoreModule_Companion_BindCloudEntryStoreFactory create(Provider<SupportSQLiteOpenHelper> openHelperProvider) {
    return new FileStoreModule_Companion_BindCloudEntryStoreFactory(openHelperProvider);
  }

  @Override
  public CloudEntryStore<DetailedCloudEntry> get() {
    // Each call resolves the helper and binds again.
    return bindCloudEntryStore(this.openHelperProvider.get());
  }
}
