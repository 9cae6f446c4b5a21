/*
 * Builds a DetailedPhotoLoader by passing the DatabaseProvider from its provider into
 * PhotosModelModule's provider method. A null result from the module is rejected.
 */
package com.jallevo.photos.model;

import com.jallevo.database.DatabaseProvider;
import com.jallevo.photos.ui.gallery.DetailedPhotoLoader;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PhotosModelModule_ProvideDetailedPhotoLoaderFactory
    implements Factory<DetailedPhotoLoader> {
  private final PhotosModelModule module;

  private final Provider<DatabaseProvider> databaseProvider;

  public PhotosModelModule_ProvideDetailedPhotoLoaderFactory(
      PhotosModelModule module, Provider<DatabaseProvider> databaseProvider) {
    assert module != null;
    this.module = module;
    assert databaseProvider != null;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public DetailedPhotoLoader get() {
    // Each get() asks databaseProvider again. If the module returns null, a NullPointerException
    // is thrown with this message.
    return Preconditions.checkNotNull(
        module.provideDetailedPhotoLoader(databaseProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * The static create method lets the component build this factory without calling the constructor
   * directly.
   */
  public static Factory<DetailedPhotoLoader> create(
      PhotosModelModule module, Provider<DatabaseProvider> databaseProvider) {
    return new PhotosModelModule_ProvideDetailedPhotoLoaderFactory(module, databaseProvider);
  }

  /** Proxies {@link PhotosModelModule#provideDetailedPhotoLoader(DatabaseProvider)}. */
  public static DetailedPhotoLoader proxyProvideDetailedPhotoLoader(
      PhotosModelModule instance, DatabaseProvider databaseProvider) {
    // This direct call skips the null check that get() applies.
    return instance.provideDetailedPhotoLoader(databaseProvider);
  }
}
