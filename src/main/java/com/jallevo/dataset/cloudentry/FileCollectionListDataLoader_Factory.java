/*
 * Supplies FileCollectionListDataLoader objects to the Dagger graph from three providers: the
 * SQLite open helper, the entity converter for the collection type, and the column projection
 * list. get() resolves all three on each call and passes them straight to the constructor, whose
 * null checks reject any provider that yields null. create() only wraps the providers, while
 * newInstance() builds a loader from plain values.
 */
package com.jallevo.dataset.cloudentry;

import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.jallevo.database.EntityConverter;
import com.jallevo.file.FileCollection;
import com.jallevo.file.RemoteFile;

import java.util.List;

import dagger.internal.Factory;
import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class FileCollectionListDataLoader_Factory<T extends FileCollection<R>, R extends RemoteFile> implements Factory<FileCollectionListDataLoader<T, R>> {
  private final Provider<SupportSQLiteOpenHelper> openHelperProvider;

  private final Provider<EntityConverter<T>> converterProvider;

  private final Provider<List<String>> projectionProvider;

  private FileCollectionListDataLoader_Factory(Provider<SupportSQLiteOpenHelper> openHelperProvider,
      Provider<EntityConverter<T>> converterProvider,
      Provider<List<String>> projectionProvider) {
    this.openHelperProvider = openHelperProvider;
    this.converterProvider = converterProvider;
    this.projectionProvider = projectionProvider;
  }

  @Override
  public FileCollectionListDataLoader<T, R> get() {
    // Providers are read in constructor-argument order: open helper, converter, projection.
    return newInstance(openHelperProvider.get(), converterProvider.get(), projectionProvider.get());
  }

  public static <T extends FileCollection<R>, R extends RemoteFile> FileCollectionListDataLoader_Factory<T, R> create(
      Provider<SupportSQLiteOpenHelper> openHelperProvider,
      Provider<EntityConverter<T>> converterProvider, Provider<List<String>> projectionProvider) {
    return new FileCollectionListDataLoader_Factory<T, R>(openHelperProvider, converterProvider, projectionProvider);
  }

  public static <T extends FileCollection<R>, R extends RemoteFile> FileCollectionListDataLoader<T, R> newInstance(
      SupportSQLiteOpenHelper openHelper, EntityConverter<T> converter, List<String> projection) {
    // R plays no part in construction; it only ties the loader's collection type to its remote
    // file type.
    return new FileCollectionListDataLoader<T, R>(openHelper, converter, projection);
  }
}
