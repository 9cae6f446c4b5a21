/*
 * Supplies the composite photo data set loader by calling
 * PhotosModelModule.provideLocalDataSetLoader. get() fetches both loaders from their providers and
 * throws with the given message if the module returns null. create wraps the providers, and the
 * proxy method calls the module method directly.
 */
package com.jallevo.photos.model;

import com.jallevo.database.DataSetLoader;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PhotosModelModule_ProvideLocalDataSetLoaderFactory implements Factory<DataSetLoader<PhotosDataSet, PhotosDataSetRule>> {
  private final Provider<DatabasePhotosDataSetLoader> dbLoaderProvider;

  private final Provider<SearchApiDataSetLoader> searchLoaderProvider;

  public PhotosModelModule_ProvideLocalDataSetLoaderFactory(
      Provider<DatabasePhotosDataSetLoader> dbLoaderProvider,
      Provider<SearchApiDataSetLoader> searchLoaderProvider) {
    this.dbLoaderProvider = dbLoaderProvider;
    this.searchLoaderProvider = searchLoaderProvider;
  }

  @Override
  public DataSetLoader<PhotosDataSet, PhotosDataSetRule> get() {
    return Preconditions.checkNotNull(
        PhotosModelModule.provideLocalDataSetLoader(dbLoaderProvider.get(), searchLoaderProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static PhotosModelModule_ProvideLocalDataSetLoaderFactory create(
      Provider<DatabasePhotosDataSetLoader> dbLoaderProvider,
      Provider<SearchApiDataSetLoader> searchLoaderProvider) {
    return new PhotosModelModule_ProvideLocalDataSetLoaderFactory(dbLoaderProvider, searchLoaderProvider);
  }

  public static DataSetLoader<PhotosDataSet, PhotosDataSetRule> proxyProvideLocalDataSetLoader(
      Object dbLoader, Object remoteSearchLoader) {
    // Arguments arrive as Object and are cast, so passing anything but the two loader types throws
    // ClassCastException.
    return Preconditions.checkNotNull(
        PhotosModelModule.provideLocalDataSetLoader((DatabasePhotosDataSetLoader) dbLoader, (SearchApiDataSetLoader) remoteSearchLoader),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
