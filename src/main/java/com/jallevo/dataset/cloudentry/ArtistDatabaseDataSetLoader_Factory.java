package com.jallevo.dataset.cloudentry;

import unnamed.DatabaseOpenHelper;
import unnamed.Factory;
import unnamed.Provider;

/**
 * Creates a new ArtistDatabaseDataSetLoader on every get(); nothing is cached.
 */
public final class ArtistDatabaseDataSetLoader_Factory implements Factory<ArtistDatabaseDataSetLoader> {
  private final Provider<DatabaseOpenHelper> openHelperProvider;

  private ArtistDatabaseDataSetLoader_Factory(Provider<DatabaseOpenHelper> openHelperProvider) {
    this.openHelperProvider = openHelperProvider;
  }

  @Override
  public ArtistDatabaseDataSetLoader get() {
    // The open helper is resolved from its provider on each call.
    return newInstance(openHelperProvider.get());
  }

  public static ArtistDatabaseDataSetLoader_Factory create(
      Provider<DatabaseOpenHelper> openHelperProvider) {
    return new ArtistDatabaseDataSetLoader_Factory(openHelperProvider);
  }

  public static ArtistDatabaseDataSetLoader newInstance(DatabaseOpenHelper openHelper) {
    return new ArtistDatabaseDataSetLoader(openHelper);
  }
}
