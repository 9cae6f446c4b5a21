package com.jallevo.ui;

import com.jallevo.dataset.DataSetProvider;
import com.jallevo.dataset.cloudentry.FileDataSet;
import com.jallevo.dataset.cloudentry.FileDataSetRule;
import com.jallevo.file.DetailedCloudEntry;
import com.jallevo.images.ImageLoader;

import unnamed.llc;
import unnamed.pi5;

/**
 * Factory for MemoriesViewModel. It wires in the file data set provider and the image loader.
 */
public final class MemoriesViewModel_Factory implements pi5<MemoriesViewModel> {
  private final llc<DataSetProvider<FileDataSet<DetailedCloudEntry, DetailedCloudEntry, FileDataSetRule>, FileDataSetRule>> dataSetProvider;

  private final llc<ImageLoader> imageLoaderProvider;

  private MemoriesViewModel_Factory(
      llc<DataSetProvider<FileDataSet<DetailedCloudEntry, DetailedCloudEntry, FileDataSetRule>, FileDataSetRule>> dataSetProvider,
      llc<ImageLoader> imageLoaderProvider) {
    this.dataSetProvider = dataSetProvider;
    this.imageLoaderProvider = imageLoaderProvider;
  }

  @Override
  public MemoriesViewModel get() {
    // Each get() constructs a new view model, so any sharing must come from the caller or a
    // ViewModel store.
    return newInstance(dataSetProvider.get(), imageLoaderProvider.get());
  }

  public static MemoriesViewModel_Factory create(
      llc<DataSetProvider<FileDataSet<DetailedCloudEntry, DetailedCloudEntry, FileDataSetRule>, FileDataSetRule>> dataSetProvider,
      llc<ImageLoader> imageLoaderProvider) {
    return new MemoriesViewModel_Factory(dataSetProvider, imageLoaderProvider);
  }

  /**
   * Direct construction path for callers that already hold both dependencies; no provider lookup
   * happens here.
   */
  public static MemoriesViewModel newInstance(
      DataSetProvider<FileDataSet<DetailedCloudEntry, DetailedCloudEntry, FileDataSetRule>, FileDataSetRule> dataSetProvider,
      ImageLoader imageLoader) {
    return new MemoriesViewModel(dataSetProvider, imageLoader);
  }
}
