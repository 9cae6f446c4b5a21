/*
 * Builds FileRequestsDataSetViewModel for dependency injection. create wraps a Provider of the
 * DataSetProvider, and each get call asks that Provider for a DataSetProvider and passes it to
 * newInstance, which calls the constructor. newInstance can also be called directly with a ready
 * DataSetProvider. Whether repeated get calls share one DataSetProvider depends on how the
 * Provider is bound.
 */
package com.jallevo.ui.filerequests;

import com.jallevo.dataset.DataSetProvider;
import com.jallevo.dataset.FileRequestDataSet;
import com.jallevo.dataset.FileRequestDataSetRule;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class FileRequestsDataSetViewModel_Factory implements Factory<FileRequestsDataSetViewModel> {
  private final Provider<DataSetProvider<FileRequestDataSet, FileRequestDataSetRule>> dataSetProvider;

  private FileRequestsDataSetViewModel_Factory(
      Provider<DataSetProvider<FileRequestDataSet, FileRequestDataSetRule>> dataSetProvider) {
    this.dataSetProvider = dataSetProvider;
  }

  @Override
  public FileRequestsDataSetViewModel get() {
    return newInstance(dataSetProvider.get());
  }

  public static FileRequestsDataSetViewModel_Factory create(
      Provider<DataSetProvider<FileRequestDataSet, FileRequestDataSetRule>> dataSetProvider) {
    return new FileRequestsDataSetViewModel_Factory(dataSetProvider);
  }

  public static FileRequestsDataSetViewModel newInstance(
      DataSetProvider<FileRequestDataSet, FileRequestDataSetRule> dataSetProvider) {
    return new FileRequestsDataSetViewModel(dataSetProvider);
  }
}
