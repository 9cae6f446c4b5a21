/*
 * Builds DefaultDetailedPhotoLoader for dependency injection. get and provideInstance ask the
 * DatabaseProvider Provider for an instance on every call, so each call makes a new loader. create
 * wraps a Provider in this factory, and newDefaultDetailedPhotoLoader takes a ready
 * DatabaseProvider instead.
 */
package com.jallevo.media.model;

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
    return provideInstance(databaseProvider);
  }

  public static DefaultDetailedPhotoLoader provideInstance(
      Provider<DatabaseProvider> databaseProvider) {
    return new DefaultDetailedPhotoLoader(databaseProvider.get());
  }

  public static DefaultDetailedPhotoLoader_Factory create(
      Provider<DatabaseProvider> databaseProvider) {
    return new DefaultDetailedPhotoLoader_Factory(databaseProvider);
  }

  public static DefaultDetailedPhotoLoader newDefaultDetailedPhotoLoader(
      DatabaseProvider databaseProvider) {
    return new DefaultDetailedPhotoLoader(databaseProvider);
  }
}
