/*
 * Dagger factory for FileIdsIdsLoader. create() stores a provider of the SQLite open helper, and
 * each get() resolves that provider and builds a new loader through newInstance.
 */
package com.jallevo.dataset.cloudentry;

import dagger.internal.Factory;
import javax.inject.Provider;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

public final class FileIdsIdsLoader_Factory implements Factory<FileIdsIdsLoader> {
  private final Provider<SupportSQLiteOpenHelper> openHelperProvider;

  @Override
  public FileIdsIdsLoader get() {
    // Resolves the open helper on every call, so each get() returns a separate loader instance.
    return newInstance(openHelperProvider.get());
  }

  private FileIdsIdsLoader_Factory(Provider<SupportSQLiteOpenHelper> openHelperProvider) {
    this.openHelperProvider = openHelperProvider;
  }

  public static FileIdsIdsLoader_Factory create(
      Provider<SupportSQLiteOpenHelper> openHelperProvider) {
    return new FileIdsIdsLoader_Factory(openHelperProvider);
  }

  public static FileIdsIdsLoader newInstance(SupportSQLiteOpenHelper openHelper) {
    return new FileIdsIdsLoader(openHelper);
  }
}
