package com.jallevo.ui.gallery;

import com.jallevo.dataset.DataSetLoader;
import com.jallevo.dataset.ElementGroup;
import com.jallevo.dataset.cloudentry.FileDataSetRule;
import com.jallevo.dataset.cloudentry.ItemAtGroupPositionSpec;
import com.jallevo.file.DetailedCloudEntry;

import java.util.List;
import java.util.Set;

import unnamed.bg6;
import unnamed.f56;
import unnamed.llc;
import unnamed.pi5;

/**
 * Builds GalleryPagingDataViewModel from four providers, making a new view model on every get()
 * call.
 */
public final class GalleryPagingDataViewModel_Factory implements pi5<GalleryPagingDataViewModel> {
  private final llc<DataSetLoader<List<DetailedCloudEntry>, FileDataSetRule>> dataSetLoaderProvider;

  private final llc<DataSetLoader<List<ElementGroup>, FileDataSetRule>> groupsLoaderProvider;

  private final llc<DataSetLoader<String, ItemAtGroupPositionSpec>> anchorLoaderProvider;

  private final llc<Set<bg6<FileDataSetRule, f56<Object>>>> changeTriggerFactoriesProvider;

  private GalleryPagingDataViewModel_Factory(
      llc<DataSetLoader<List<DetailedCloudEntry>, FileDataSetRule>> dataSetLoaderProvider,
      llc<DataSetLoader<List<ElementGroup>, FileDataSetRule>> groupsLoaderProvider,
      llc<DataSetLoader<String, ItemAtGroupPositionSpec>> anchorLoaderProvider,
      llc<Set<bg6<FileDataSetRule, f56<Object>>>> changeTriggerFactoriesProvider) {
    this.dataSetLoaderProvider = dataSetLoaderProvider;
    this.groupsLoaderProvider = groupsLoaderProvider;
    this.anchorLoaderProvider = anchorLoaderProvider;
    this.changeTriggerFactoriesProvider = changeTriggerFactoriesProvider;
  }

  @Override
  public GalleryPagingDataViewModel get() {
    // The providers are read here on each get(); create() stores them and reads none.
    return newInstance(dataSetLoaderProvider.get(), groupsLoaderProvider.get(), anchorLoaderProvider.get(), changeTriggerFactoriesProvider.get());
  }

  public static GalleryPagingDataViewModel_Factory create(
      llc<DataSetLoader<List<DetailedCloudEntry>, FileDataSetRule>> dataSetLoaderProvider,
      llc<DataSetLoader<List<ElementGroup>, FileDataSetRule>> groupsLoaderProvider,
      llc<DataSetLoader<String, ItemAtGroupPositionSpec>> anchorLoaderProvider,
      llc<Set<bg6<FileDataSetRule, f56<Object>>>> changeTriggerFactoriesProvider) {
    return new GalleryPagingDataViewModel_Factory(dataSetLoaderProvider, groupsLoaderProvider, anchorLoaderProvider, changeTriggerFactoriesProvider);
  }

  /**
   * Takes ready dependencies rather than providers. The argument order must match the
   * GalleryPagingDataViewModel constructor.
   */
  public static GalleryPagingDataViewModel newInstance(
      DataSetLoader<List<DetailedCloudEntry>, FileDataSetRule> dataSetLoader,
      DataSetLoader<List<ElementGroup>, FileDataSetRule> groupsLoader,
      DataSetLoader<String, ItemAtGroupPositionSpec> anchorLoader,
      Set<bg6<FileDataSetRule, f56<Object>>> changeTriggerFactories) {
    return new GalleryPagingDataViewModel(dataSetLoader, groupsLoader, anchorLoader, changeTriggerFactories);
  }
}
