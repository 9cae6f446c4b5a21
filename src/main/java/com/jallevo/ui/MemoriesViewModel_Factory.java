/*
 * Dagger factory for MemoriesViewModel. It holds providers for a file data-set provider and an
 * ImageLoader. get() resolves both and calls newInstance, which runs the MemoriesViewModel
 * constructor, so callers that already hold the two dependencies can call newInstance directly.
 */
package com.jallevo.ui;

import com.jallevo.dataset.DataSetProvider;
import com.jallevo.dataset.cloudentry.FileDataSet;
import com.jallevo.dataset.cloudentry.FileDataSetRule;
import com.jallevo.file.DetailedCloudEntry;
import com.jallevo.images.ImageLoader;

import javax.inject.Provider;
import dagger.internal.Factory;

public final class MemoriesViewModel_Factory implements Factory<MemoriesViewModel> {
  /**
   * This type argument must match the first parameter of the MemoriesViewModel constructor
   * exactly, because the value is passed straight through.
   */
  private final Provider<DataSetProvider<FileDataSet<DetailedCloudEntry, DetailedCloudEntry, FileDataSetRule>, FileDataSetRule>> dataSetProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private MemoriesViewModel_Factory(
      Provider<DataSetProvider<FileDataSet<DetailedCloudEntry, DetailedCloudEntry, FileDataSetRule>, FileDataSetRule>> dataSetProvider,
      Provider<ImageLoader> imageLoaderProvider) {
    this.dataSetProvider = dataSetProvider;
    this.imageLoaderProvider = imageLoaderProvider;
  }

  @Override
  public MemoriesViewModel get() {
    return newInstance(dataSetProvider.get(), imageLoaderProvider.get());
  }

  public static MemoriesViewModel_Factory create(
      Provider<DataSetProvider<FileDataSet<DetailedCloudEntry, DetailedCloudEntry, FileDataSetRule>, FileDataSetRule>> dataSetProvider,
      Provider<ImageLoader> imageLoaderProvider) {
    return new MemoriesViewModel_Factory(dataSetProvider, imageLoaderProvider);
  }

  public static MemoriesViewModel newInstance(
      DataSetProvider<FileDataSet<DetailedCloudEntry, DetailedCloudEntry, FileDataSetRule>, FileDataSetRule> dataSetProvider,
      ImageLoader imageLoader) {
    // Unlike the module-based factories, this result is not wrapped in a null check; a constructor
    // call cannot yield null.
    return new MemoriesViewModel(dataSetProvider, imageLoader);
  }
}
