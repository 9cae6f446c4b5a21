/*
 * Supplies DefaultDetailedPhotoLoader instances for dependency injection. The database provider is
 * resolved on each get() call, so every call builds a new loader from whatever the provider
 * returns at that moment.
 */
package com.jallevo.photos.model;

import com.jallevo.database.DatabaseProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DefaultDetailedPhotoLoader_Factory implements Factory<DefaultDetailedPhotoLoader> {
  private final Provider<DatabaseProvider> databaseProvider;

  public DefaultDetailedPhotoLoader_Factory(Provider<DatabaseProvider> databaseProvider) {
    this.databaseProvider = databaseProvider;
  }

  @Override
  public DefaultDetailedPhotoLoader get() {
    return new DefaultDetailedPhotoLoader(databaseProvider.get());
  }

  public static DefaultDetailedPhotoLoader_Factory create(Provider<DatabaseProvider> databaseProvider) {
    return new DefaultDetailedPhotoLoader_Factory(databaseProvider);
  }

  /** Proxies {@link DefaultDetailedPhotoLoader#DefaultDetailedPhotoLoader} */
  public static DefaultDetailedPhotoLoader newDefaultDetailedPhotoLoader(DatabaseProvider databaseProvider) {
    // Builds the loader straight from an already resolved database provider, with no Provider
    // wrapper involved.
    return new DefaultDetailedPhotoLoader(databaseProvider);
  }
}
