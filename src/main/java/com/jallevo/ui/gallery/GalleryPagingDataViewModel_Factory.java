/*
 * Supplies GalleryPagingDataViewModel instances to Dagger. The factory keeps four providers, and
 * each get() asks every provider for a value and passes the four values to the view model
 * constructor in a fixed order. Code that already holds the dependencies can skip the providers
 * and call newInstance directly.
 */
package com.jallevo.ui.gallery;

import com.jallevo.dataset.DataSetLoader;
import com.jallevo.dataset.ElementGroup;
import com.jallevo.dataset.cloudentry.FileDataSetRule;
import com.jallevo.dataset.cloudentry.ItemAtGroupPositionSpec;
import com.jallevo.file.DetailedCloudEntry;

import java.util.List;
import java.util.Set;

import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.flow.Flow;
import javax.inject.Provider;
import dagger.internal.Factory;

public final class GalleryPagingDataViewModel_Factory implements Factory<GalleryPagingDataViewModel> {
  private final Provider<DataSetLoader<List<DetailedCloudEntry>, FileDataSetRule>> dataSetLoaderProvider;

  private final Provider<DataSetLoader<List<ElementGroup>, FileDataSetRule>> groupsLoaderProvider;

  private final Provider<DataSetLoader<String, ItemAtGroupPositionSpec>> anchorLoaderProvider;

  /**
   * Each element maps a FileDataSetRule to a Flow<Object>, and the whole set is passed through
   * unchanged as one constructor argument.
   */
  private final Provider<Set<Function1<FileDataSetRule, Flow<Object>>>> changeTriggerFactoriesProvider;

  /**
   * The constructor is private, so instances come only from create; it only stores the providers
   * and resolves nothing yet.
   */
  private GalleryPagingDataViewModel_Factory(
      Provider<DataSetLoader<List<DetailedCloudEntry>, FileDataSetRule>> dataSetLoaderProvider,
      Provider<DataSetLoader<List<ElementGroup>, FileDataSetRule>> groupsLoaderProvider,
      Provider<DataSetLoader<String, ItemAtGroupPositionSpec>> anchorLoaderProvider,
      Provider<Set<Function1<FileDataSetRule, Flow<Object>>>> changeTriggerFactoriesProvider) {
    this.dataSetLoaderProvider = dataSetLoaderProvider;
    this.groupsLoaderProvider = groupsLoaderProvider;
    this.anchorLoaderProvider = anchorLoaderProvider;
    this.changeTriggerFactoriesProvider = changeTriggerFactoriesProvider;
  }

  @Override
  public GalleryPagingDataViewModel get() {
    // Every provider is asked afresh on each call, so whether two view models share a loader
    // depends on how that provider is bound, not on this factory.
    return newInstance(dataSetLoaderProvider.get(), groupsLoaderProvider.get(), anchorLoaderProvider.get(), changeTriggerFactoriesProvider.get());
  }

  public static GalleryPagingDataViewModel_Factory create(
      Provider<DataSetLoader<List<DetailedCloudEntry>, FileDataSetRule>> dataSetLoaderProvider,
      Provider<DataSetLoader<List<ElementGroup>, FileDataSetRule>> groupsLoaderProvider,
      Provider<DataSetLoader<String, ItemAtGroupPositionSpec>> anchorLoaderProvider,
      Provider<Set<Function1<FileDataSetRule, Flow<Object>>>> changeTriggerFactoriesProvider) {
    return new GalleryPagingDataViewModel_Factory(dataSetLoaderProvider, groupsLoaderProvider, anchorLoaderProvider, changeTriggerFactoriesProvider);
  }

  public static GalleryPagingDataViewModel newInstance(
      DataSetLoader<List<DetailedCloudEntry>, FileDataSetRule> dataSetLoader,
      DataSetLoader<List<ElementGroup>, FileDataSetRule> groupsLoader,
      DataSetLoader<String, ItemAtGroupPositionSpec> anchorLoader,
      Set<Function1<FileDataSetRule, Flow<Object>>> changeTriggerFactories) {
    // Argument order mirrors the constructor: entry loader, group loader, anchor loader, then the
    // trigger set.
    return new GalleryPagingDataViewModel(dataSetLoader, groupsLoader, anchorLoader, changeTriggerFactories);
  }
}
