/*
 * Builds FileNavigationViewModel instances for Dagger. create wraps a Provider of the data set
 * provider. Every get call asks that Provider again and passes the result to newInstance, so each
 * view model receives whatever the Provider returns at that moment.
 */
package com.jallevo.ui.files.files;

import com.jallevo.dataset.DataSetProvider;
import com.jallevo.dataset.cloudentry.FileDataSet;
import com.jallevo.dataset.cloudentry.FileDataSetRule;
import com.jallevo.file.DetailedCloudEntry;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class FileNavigationViewModel_Factory implements Factory<FileNavigationViewModel> {
  private final Provider<DataSetProvider<FileDataSet<DetailedCloudEntry, DetailedCloudEntry, FileDataSetRule>, FileDataSetRule>> dataSetProvider;

  private FileNavigationViewModel_Factory(
      Provider<DataSetProvider<FileDataSet<DetailedCloudEntry, DetailedCloudEntry, FileDataSetRule>, FileDataSetRule>> dataSetProvider) {
    this.dataSetProvider = dataSetProvider;
  }

  @Override
  public FileNavigationViewModel get() {
    return newInstance(dataSetProvider.get());
  }

  public static FileNavigationViewModel_Factory create(
      Provider<DataSetProvider<FileDataSet<DetailedCloudEntry, DetailedCloudEntry, FileDataSetRule>, FileDataSetRule>> dataSetProvider) {
    return new FileNavigationViewModel_Factory(dataSetProvider);
  }

  /**
   * A direct construction path that skips the Provider, for callers that already hold a
   * DataSetProvider.
   */
  public static FileNavigationViewModel newInstance(
      DataSetProvider<FileDataSet<DetailedCloudEntry, DetailedCloudEntry, FileDataSetRule>, FileDataSetRule> dataSetProvider) {
    return new FileNavigationViewModel(dataSetProvider);
  }
}
