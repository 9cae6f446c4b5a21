package com.jallevo.dataset.cloudentry;

import unnamed.DatabaseOpenHelper;
import unnamed.Factory;
import unnamed.Provider;

/**
 * Creates a new AlbumDatabaseDataSetLoader on every get(); nothing is cached.
 */
public final class AlbumDatabaseDataSetLoader_Factory implements Factory<AlbumDatabaseDataSetLoader> {
  private final Provider<DatabaseOpenHelper> openHelperProvider;

  private AlbumDatabaseDataSetLoader_Factory(Provider<DatabaseOpenHelper> openHelperProvider) {
    this.openHelperProvider = openHelperProvider;
  }

  @Override
  public AlbumDatabaseDataSetLoader get() {
    // The open helper is resolved from its provider on each call.
    return newInstance(openHelperProvider.get());
  }

  public static AlbumDatabaseDataSetLoader_Factory create(
      Provider<DatabaseOpenHelper> openHelperProvider) {
    return new AlbumDatabaseDataSetLoader_Factory(openHelperProvider);
  }

  public static AlbumDatabaseDataSetLoader newInstance(DatabaseOpenHelper openHelper) {
    return new AlbumDatabaseDataSetLoader(openHelper);
  }
}
