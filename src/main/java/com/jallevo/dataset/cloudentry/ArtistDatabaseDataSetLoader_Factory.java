/*
 * Dagger factory that creates a new ArtistDatabaseDataSetLoader on each get, resolving the open
 * helper from its provider at that moment; newInstance builds one from a helper the caller already
 * holds.
 */
package com.jallevo.dataset.cloudentry;

import androidx.sqlite.db.SupportSQLiteOpenHelper;
import dagger.internal.Factory;
import javax.inject.Provider;

public final class ArtistDatabaseDataSetLoader_Factory implements Factory<ArtistDatabaseDataSetLoader> {
  private final Provider<SupportSQLiteOpenHelper> openHelperProvider;

  private ArtistDatabaseDataSetLoader_Factory(Provider<SupportSQLiteOpenHelper> openHelperProvider) {
    this.openHelperProvider = openHelperProvider;
  }

  @Override
  public ArtistDatabaseDataSetLoader get() {
    // Each call yields a separate loader with its own delegate.
    return newInstance(openHelperProvider.get());
  }

  public static ArtistDatabaseDataSetLoader_Factory create(
      Provider<SupportSQLiteOpenHelper> openHelperProvider) {
    return new ArtistDatabaseDataSetLoader_Factory(openHelperProvider);
  }

  public static ArtistDatabaseDataSetLoader newInstance(SupportSQLiteOpenHelper openHelper) {
    return new ArtistDatabaseDataSetLoader(openHelper);
  }
}
