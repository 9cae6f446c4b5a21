/*
 * Supplies DatabasePhotosDataSetLoader instances to Dagger, taking the SQLiteOpenHelper from a
 * Provider on each call to get.
 */
package com.jallevo.photos.model;

import dagger.internal.Factory;

import io.requery.android.database.sqlite.SQLiteOpenHelper;

import javax.inject.Provider;

public final class DatabasePhotosDataSetLoader_Factory implements Factory<DatabasePhotosDataSetLoader> {
  private final Provider<SQLiteOpenHelper> helperProvider;

  public DatabasePhotosDataSetLoader_Factory(Provider<SQLiteOpenHelper> helperProvider) {
    this.helperProvider = helperProvider;
  }

  @Override
  public DatabasePhotosDataSetLoader get() {
    // Each call builds a new loader, but every such loader shares the static four-thread
    // background pool.
    return new DatabasePhotosDataSetLoader(helperProvider.get());
  }

  public static DatabasePhotosDataSetLoader_Factory create(
      Provider<SQLiteOpenHelper> helperProvider) {
    return new DatabasePhotosDataSetLoader_Factory(helperProvider);
  }

  public static DatabasePhotosDataSetLoader newDatabasePhotosDataSetLoader(
      SQLiteOpenHelper helper) {
    return new DatabasePhotosDataSetLoader(helper);
  }
}
