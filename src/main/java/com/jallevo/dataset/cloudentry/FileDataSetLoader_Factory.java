/*
 * Supplies FileDataSetLoader objects for a CloudEntry type. Each get() resolves the entry loader
 * Provider and wraps that loader in a new FileDataSetLoader. create() only stores the Provider,
 * while newInstance() builds directly from a loader value.
 */
package com.jallevo.dataset.cloudentry;

import com.jallevo.dataset.DataSetLoader;
import com.jallevo.file.CloudEntry;

import java.util.List;

import dagger.internal.Factory;
import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class FileDataSetLoader_Factory<T extends CloudEntry> implements Factory<FileDataSetLoader<T>> {
  private final Provider<DataSetLoader<List<T>, FileDataSetRule>> entryLoaderProvider;

  private FileDataSetLoader_Factory(
      Provider<DataSetLoader<List<T>, FileDataSetRule>> entryLoaderProvider) {
    this.entryLoaderProvider = entryLoaderProvider;
  }

  @Override
  public FileDataSetLoader<T> get() {
    // A new FileDataSetLoader is built on every call, and whether the inner loader is shared
    // depends on its Provider.
    return newInstance(entryLoaderProvider.get());
  }

  public static <T extends CloudEntry> FileDataSetLoader_Factory<T> create(
      Provider<DataSetLoader<List<T>, FileDataSetRule>> entryLoaderProvider) {
    return new FileDataSetLoader_Factory<T>(entryLoaderProvider);
  }

  public static <T extends CloudEntry> FileDataSetLoader<T> newInstance(
      DataSetLoader<List<T>, FileDataSetRule> entryLoader) {
    return new FileDataSetLoader<T>(entryLoader);
  }
}
