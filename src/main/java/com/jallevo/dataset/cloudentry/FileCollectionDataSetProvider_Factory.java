/*
 * Builds FileCollectionDataSetProvider objects for the Dagger graph from two providers. The first
 * supplies the loader that turns a FileCollectionRule into a List of collections. The second
 * supplies the set of trigger functions, each mapping a rule to a Flow. Each get() asks both
 * providers for a value at that moment and hands them to the constructor, so sharing between
 * instances depends only on what the providers return.
 */
package com.jallevo.dataset.cloudentry;

import com.jallevo.dataset.DataSetLoader;
import com.jallevo.file.FileCollection;

import java.util.List;
import java.util.Set;

import dagger.internal.Factory;
import javax.inject.Provider;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.flow.Flow;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class FileCollectionDataSetProvider_Factory<T extends FileCollection<?>> implements Factory<FileCollectionDataSetProvider<T>> {
  private final Provider<DataSetLoader<List<T>, FileCollectionRule>> dataSetLoaderProvider;

  private final Provider<Set<Function1<FileCollectionRule, Flow<Object>>>> triggerFactoriesProvider;

  private FileCollectionDataSetProvider_Factory(
      Provider<DataSetLoader<List<T>, FileCollectionRule>> dataSetLoaderProvider,
      Provider<Set<Function1<FileCollectionRule, Flow<Object>>>> triggerFactoriesProvider) {
    this.dataSetLoaderProvider = dataSetLoaderProvider;
    this.triggerFactoriesProvider = triggerFactoriesProvider;
  }

  @Override
  public FileCollectionDataSetProvider<T> get() {
    // Both providers are resolved on every call, loader first and then triggers, and this factory
    // caches neither value.
    return newInstance(dataSetLoaderProvider.get(), triggerFactoriesProvider.get());
  }

  public static <T extends FileCollection<?>> FileCollectionDataSetProvider_Factory<T> create(
      Provider<DataSetLoader<List<T>, FileCollectionRule>> dataSetLoaderProvider,
      Provider<Set<Function1<FileCollectionRule, Flow<Object>>>> triggerFactoriesProvider) {
    return new FileCollectionDataSetProvider_Factory<T>(dataSetLoaderProvider, triggerFactoriesProvider);
  }

  public static <T extends FileCollection<?>> FileCollectionDataSetProvider<T> newInstance(
      DataSetLoader<List<T>, FileCollectionRule> dataSetLoader,
      Set<Function1<FileCollectionRule, Flow<Object>>> triggerFactories) {
    return new FileCollectionDataSetProvider<T>(dataSetLoader, triggerFactories);
  }
}
