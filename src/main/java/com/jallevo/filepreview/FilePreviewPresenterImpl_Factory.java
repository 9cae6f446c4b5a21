/*
 * Builds FilePreviewPresenterImpl with its data-set provider. get and provideInstance call the
 * provider on each call and construct a new presenter each time. newFilePreviewPresenterImpl
 * constructs one from an already obtained dependency, and create wraps a provider in a new
 * factory.
 */
package com.jallevo.filepreview;

import com.jallevo.dataset.DataSetProvider;
import com.jallevo.dataset.DataSetRule;
import com.jallevo.model.PCFile;

import dagger.internal.Factory;

import java.util.List;

import javax.inject.Provider;

public final class FilePreviewPresenterImpl_Factory implements Factory<FilePreviewPresenterImpl> {
  private final Provider<DataSetProvider<List<PCFile>, DataSetRule>> dataSetProvider;

  public FilePreviewPresenterImpl_Factory(Provider<DataSetProvider<List<PCFile>, DataSetRule>> dataSetProvider) {
    this.dataSetProvider = dataSetProvider;
  }

  @Override
  public FilePreviewPresenterImpl get() {
    return provideInstance(dataSetProvider);
  }

  public static FilePreviewPresenterImpl provideInstance(Provider<DataSetProvider<List<PCFile>, DataSetRule>> dataSetProvider) {
    // A new presenter is built on every call, so PreviewActivity keeps its own instance across
    // configuration changes instead of asking again.
    return new FilePreviewPresenterImpl(dataSetProvider.get());
  }

  public static FilePreviewPresenterImpl_Factory create(Provider<DataSetProvider<List<PCFile>, DataSetRule>> dataSetProvider) {
    return new FilePreviewPresenterImpl_Factory(dataSetProvider);
  }

  public static FilePreviewPresenterImpl newFilePreviewPresenterImpl(DataSetProvider<List<PCFile>, DataSetRule> dataSetProvider) {
    return new FilePreviewPresenterImpl(dataSetProvider);
  }
}
