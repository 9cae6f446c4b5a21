/*
 * Dagger factory for OfflineFileCollectionDataSetProvider, generic over the offline-accessible
 * collection type T. It stores two providers: one for the loader that turns a FileCollectionRule
 * into a list of T, and one for the set of functions that map a rule to a Flow. Each get pulls a
 * value from both and builds a new provider through newInstance, so no instance is shared between
 * calls.
 */
package com.jallevo.dataset.cloudentry;

import com.jallevo.dataset.DataSetLoader;
import com.jallevo.file.OfflineAccessibleFileCollection;

import java.util.List;
import java.util.Set;

import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.flow.Flow;
import javax.inject.Provider;
import dagger.internal.Factory;

public final class OfflineFileCollectionDataSetProvider_Factory<T extends OfflineAccessibleFileCollection<?>> implements Factory<OfflineFileCollectionDataSetProvider<T>> {
  private final Provider<DataSetLoader<List<T>, FileCollectionRule>> dataSetLoaderProvider;

  /**
   * The element type matches what OfflineFileCollectionsReloadTriggerFactory implements: each
   * element maps a rule to a Flow of signals.
   */
  private final Provider<Set<Function1<FileCollectionRule,Flow<Object>>>> triggerFactoriesProvider;

  private OfflineFileCollectionDataSetProvider_Factory(
      Provider<DataSetLoader<List<T>, FileCollectionRule>> dataSetLoaderProvider,
      Provider<Set<Function1<FileCollectionRule,Flow<Object>>>> triggerFactoriesProvider) {
    this.dataSetLoaderProvider = dataSetLoaderProvider;
    this.triggerFactoriesProvider = triggerFactoriesProvider;
  }

  @Override
  public OfflineFileCollectionDataSetProvider<T> get() {
    // Both providers are queried on every call, loader first and then the trigger set.
    return newInstance(dataSetLoaderProvider.get(), triggerFactoriesProvider.get());
  }

  /**
   * Generic so that the caller fixes T. The providers are only stored here and are first called in
   * get.
   */
  public static <T extends OfflineAccessibleFileCollection<?>> OfflineFileCollectionDataSetProvider_Factory<T> create(
      Provider<DataSetLoader<List<T>, FileCollectionRule>> dataSetLoaderProvider,
      Provider<Set<Function1<FileCollectionRule,Flow<Object>>>> triggerFactoriesProvider) {
    return new OfflineFileCollectionDataSetProvider_Factory<T>(dataSetLoaderProvider, triggerFactoriesProvider);
  }

  public static <T extends OfflineAccessibleFileCollection<?>> OfflineFileCollectionDataSetProvider<T> newInstance(
      DataSetLoader<List<T>, FileCollectionRule> dataSetLoader,
      Set<Function1<FileCollectionRule,Flow<Object>>> triggerFactories) {
    return new OfflineFileCollectionDataSetProvider<T>(dataSetLoader, triggerFactories);
  }
}
