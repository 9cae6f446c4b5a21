/*
 * Dagger factory for FilesPagingDataViewModel. It holds two providers, one for the data set loader
 * that yields lists of DetailedCloudEntry for a FileDataSetRule and one for a set of rule-to-Flow
 * functions. Each get resolves both and passes them to newInstance, which calls the constructor in
 * that argument order.
 */
package com.jallevo.ui.files;

import com.jallevo.dataset.DataSetLoader;
import com.jallevo.dataset.cloudentry.FileDataSetRule;
import com.jallevo.file.DetailedCloudEntry;

import java.util.List;
import java.util.Set;

import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.flow.Flow;
import javax.inject.Provider;
import dagger.internal.Factory;

public final class FilesPagingDataViewModel_Factory implements Factory<FilesPagingDataViewModel> {
  /**
   * Resolved again on every get; the loader takes a FileDataSetRule and produces
   * List<DetailedCloudEntry> results.
   */
  private final Provider<DataSetLoader<List<DetailedCloudEntry>, FileDataSetRule>> dataSetLoaderProvider;

  /**
   * A set of functions, each mapping a FileDataSetRule to a Flow<Object>. The whole set is passed
   * to the view model as the provider returns it.
   */
  private final Provider<Set<Function1<FileDataSetRule, Flow<Object>>>> changeTriggerFactoriesProvider;

  private FilesPagingDataViewModel_Factory(
      Provider<DataSetLoader<List<DetailedCloudEntry>, FileDataSetRule>> dataSetLoaderProvider,
      Provider<Set<Function1<FileDataSetRule, Flow<Object>>>> changeTriggerFactoriesProvider) {
    this.dataSetLoaderProvider = dataSetLoaderProvider;
    this.changeTriggerFactoriesProvider = changeTriggerFactoriesProvider;
  }

  @Override
  public FilesPagingDataViewModel get() {
    // Argument order must match the constructor: loader first, then the function set.
    return newInstance(dataSetLoaderProvider.get(), changeTriggerFactoriesProvider.get());
  }

  public static FilesPagingDataViewModel_Factory create(
      Provider<DataSetLoader<List<DetailedCloudEntry>, FileDataSetRule>> dataSetLoaderProvider,
      Provider<Set<Function1<FileDataSetRule, Flow<Object>>>> changeTriggerFactoriesProvider) {
    return new FilesPagingDataViewModel_Factory(dataSetLoaderProvider, changeTriggerFactoriesProvider);
  }

  public static FilesPagingDataViewModel newInstance(
      DataSetLoader<List<DetailedCloudEntry>, FileDataSetRule> dataSetLoader,
      Set<Function1<FileDataSetRule, Flow<Object>>> changeTriggerFactories) {
    return new FilesPagingDataViewModel(dataSetLoader, changeTriggerFactories);
  }
}
