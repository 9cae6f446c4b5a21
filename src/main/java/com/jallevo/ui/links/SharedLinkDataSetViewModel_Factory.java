/*
 * Builds SharedLinkDataSetViewModel for dagger. create wraps a provider of the data set provider,
 * and each get call reads it and hands the result to newInstance, which calls the constructor.
 * Because the provider is read on every get, successive view models can receive different data set
 * providers, depending on that provider's scope.
 */
package com.jallevo.ui.links;

import com.jallevo.dataset.DataSetProvider;
import com.jallevo.dataset.SharedLinkDataSet;
import com.jallevo.dataset.SharedLinkDataSetRule;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class SharedLinkDataSetViewModel_Factory implements Factory<SharedLinkDataSetViewModel> {
  private final Provider<DataSetProvider<SharedLinkDataSet, SharedLinkDataSetRule>> dataSetProvider;

  private SharedLinkDataSetViewModel_Factory(
      Provider<DataSetProvider<SharedLinkDataSet, SharedLinkDataSetRule>> dataSetProvider) {
    this.dataSetProvider = dataSetProvider;
  }

  @Override
  public SharedLinkDataSetViewModel get() {
    return newInstance(dataSetProvider.get());
  }

  public static SharedLinkDataSetViewModel_Factory create(
      Provider<DataSetProvider<SharedLinkDataSet, SharedLinkDataSetRule>> dataSetProvider) {
    return new SharedLinkDataSetViewModel_Factory(dataSetProvider);
  }

  public static SharedLinkDataSetViewModel newInstance(
      DataSetProvider<SharedLinkDataSet, SharedLinkDataSetRule> dataSetProvider) {
    return new SharedLinkDataSetViewModel(dataSetProvider);
  }
}
