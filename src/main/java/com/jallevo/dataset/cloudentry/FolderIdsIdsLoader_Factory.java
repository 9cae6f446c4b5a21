/*
 * Dagger factory for FolderIdsIdsLoader. create() stores a provider of the SQLite open helper, and
 * each get() resolves that provider and builds a new loader through newInstance.
 */
package com.jallevo.dataset.cloudentry;

import dagger.internal.Factory;
import javax.inject.Provider;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

public final class FolderIdsIdsLoader_Factory implements Factory<FolderIdsIdsLoader> {
  private final Provider<SupportSQLiteOpenHelper> openHelperProvider;

  @Override
  public FolderIdsIdsLoader get() {
    // Resolves the open helper on every call, so each get() returns a separate loader instance.
    return newInstance(openHelperProvider.get());
  }

  private FolderIdsIdsLoader_Factory(Provider<SupportSQLiteOpenHelper> openHelperProvider) {
    this.openHelperProvider = openHelperProvider;
  }

  public static FolderIdsIdsLoader_Factory create(
      Provider<SupportSQLiteOpenHelper> openHelperProvider) {
    return new FolderIdsIdsLoader_Factory(openHelperProvider);
  }

  public static FolderIdsIdsLoader newInstance(SupportSQLiteOpenHelper openHelper) {
    return new FolderIdsIdsLoader(openHelper);
  }
}
