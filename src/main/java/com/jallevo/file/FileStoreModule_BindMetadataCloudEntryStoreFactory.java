/*
 * Supplies the metadata CloudEntryStore: get() resolves the open helper from its provider and
 * hands it to FileStoreModule's static method. The constructor is public here, so callers may skip
 * create().
 */
package com.jallevo.file;

import androidx.sqlite.db.SupportSQLiteOpenHelper;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class FileStoreModule_BindMetadataCloudEntryStoreFactory implements Factory<CloudEntryStore<Metadata>> {
  private final Provider<SupportSQLiteOpenHelper> openHelperProvider;

  public FileStoreModule_BindMetadataCloudEntryStoreFactory(Provider<SupportSQLiteOpenHelper> openHelperProvider) {
    this.openHelperProvider = openHelperProvider;
  }

  @Override
  public CloudEntryStore<Metadata> get() {
    // Nothing is cached: each call builds a new DatabaseCloudEntryStore, and a null result throws
    // NullPointerException.
    return bindMetadataCloudEntryStore(openHelperProvider.get());
  }

  public static FileStoreModule_BindMetadataCloudEntryStoreFactory create(Provider<SupportSQLiteOpenHelper> openHelperProvider) {
    return new FileStoreModule_BindMetadataCloudEntryStoreFactory(openHelperProvider);
  }

  public static CloudEntryStore<Metadata> bindMetadataCloudEntryStore(SupportSQLiteOpenHelper openHelper) {
    return Preconditions.checkNotNullFromProvides(FileStoreModule.bindMetadataCloudEntryStore(openHelper));
  }
}
