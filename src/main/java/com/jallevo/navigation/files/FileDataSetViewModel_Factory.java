/*
 * Dagger factory that builds a FileDataSetViewModel: create stores a provider of the file
 * DataSetProvider, and each get() resolves that provider once and passes the result to
 * newInstance, which only calls the constructor.
 */
package com.jallevo.navigation.files;

import com.jallevo.dataset.DataSetProvider;
import com.jallevo.dataset.cloudentry.FileDataSet;
import com.jallevo.dataset.cloudentry.FileDataSetRule;
import com.jallevo.file.DetailedCloudEntry;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class FileDataSetViewModel_Factory implements Factory<FileDataSetViewModel> {
  private final Provider<DataSetProvider<FileDataSet<DetailedCloudEntry, DetailedCloudEntry, FileDataSetRule>, FileDataSetRule>> dataSetProvider;

  public FileDataSetViewModel_Factory(
      Provider<DataSetProvider<FileDataSet<DetailedCloudEntry, DetailedCloudEntry, FileDataSetRule>, FileDataSetRule>> dataSetProvider) {
    this.dataSetProvider = dataSetProvider;
  }

  @Override
  public FileDataSetViewModel get() {
    // Nothing is cached here: every get() builds a new FileDataSetViewModel and asks the provider
    // again for its DataSetProvider.
    return newInstance(dataSetProvider.get());
  }

  public static FileDataSetViewModel_Factory create(
      Provider<DataSetProvider<FileDataSet<DetailedCloudEntry, DetailedCloudEntry, FileDataSetRule>, FileDataSetRule>> dataSetProvider) {
    return new FileDataSetViewModel_Factory(dataSetProvider);
  }

  /**
   * Static, so a caller that already holds a DataSetProvider can build the view model without
   * wrapping it in a Provider.
   */
  public static FileDataSetViewModel newInstance(
      DataSetProvider<FileDataSet<DetailedCloudEntry, DetailedCloudEntry, FileDataSetRule>, FileDataSetRule> dataSetProvider) {
    return new FileDataSetViewModel(dataSetProvider);
  }
}
