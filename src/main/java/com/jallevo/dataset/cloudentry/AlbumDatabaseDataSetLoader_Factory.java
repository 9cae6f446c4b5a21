/*
 * Dagger factory that creates a new AlbumDatabaseDataSetLoader on each get, resolving the open
 * helper from its provider at that moment; newInstance builds one from a helper the caller already
 * holds.
 */
package com.jallevo.dataset.cloudentry;

import androidx.sqlite.db.SupportSQLiteOpenHelper;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class AlbumDatabaseDataSetLoader_Factory implements Factory<AlbumDatabaseDataSetLoader> {
  private final Provider<SupportSQLiteOpenHelper> openHelperProvider;

  private AlbumDatabaseDataSetLoader_Factory(Provider<SupportSQLiteOpenHelper> openHelperProvider) {
    this.openHelperProvider = openHelperProvider;
  }

  @Override
  public AlbumDatabaseDataSetLoader get() {
    // Each call yields a separate loader with its own delegate.
    return newInstance(openHelperProvider.get());
  }

  public static AlbumDatabaseDataSetLoader_Factory create(
      Provider<SupportSQLiteOpenHelper> openHelperProvider) {
    return new AlbumDatabaseDataSetLoader_Factory(openHelperProvider);
  }

  public static AlbumDatabaseDataSetLoader newInstance(SupportSQLiteOpenHelper openHelper) {
    return new AlbumDatabaseDataSetLoader(openHelper);
  }
}
