/*
 * Supplies the database CloudEntryLoader for any CloudEntry. FileStoreModule builds it from the
 * open helper that the provider resolves on each get(), and the factory holds only that provider.
 */
package com.jallevo.file;

import androidx.sqlite.db.SupportSQLiteOpenHelper;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class FileStoreModule_ProvideDatabaseCloudEntryLoaderFactory implements Factory<CloudEntryLoader<CloudEntry>> {
  private final Provider<SupportSQLiteOpenHelper> openHelperProvider;

  public FileStoreModule_ProvideDatabaseCloudEntryLoaderFactory(Provider<SupportSQLiteOpenHelper> openHelperProvider) {
    this.openHelperProvider = openHelperProvider;
  }

  @Override
  public CloudEntryLoader<CloudEntry> get() {
    // Each call makes a new DatabaseCloudEntryLoader. FileStoreModule throws NullPointerException
    // on a null helper, and checkNotNullFromProvides does the same on a null result.
    return provideDatabaseCloudEntryLoader(openHelperProvider.get());
  }

  public static FileStoreModule_ProvideDatabaseCloudEntryLoaderFactory create(Provider<SupportSQLiteOpenHelper> openHelperProvider) {
    return new FileStoreModule_ProvideDatabaseCloudEntryLoaderFactory(openHelperProvider);
  }

  public static CloudEntryLoader<CloudEntry> provideDatabaseCloudEntryLoader(SupportSQLiteOpenHelper openHelper) {
    return Preconditions.checkNotNullFromProvides(FileStoreModule.provideDatabaseCloudEntryLoader(openHelper));
  }
}
