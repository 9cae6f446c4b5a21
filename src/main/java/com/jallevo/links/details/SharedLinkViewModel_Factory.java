/*
 * Dagger factory for SharedLinkViewModel: it keeps a provider of the shared-link DataSetProvider,
 * and get() resolves it and builds the view model through newInstance, which other code can also
 * call with its own DataSetProvider.
 */
package com.jallevo.links.details;

import com.jallevo.dataset.DataSetProvider;
import com.jallevo.dataset.SharedLinkDataSet;
import com.jallevo.dataset.SharedLinkDataSetRule;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SharedLinkViewModel_Factory implements Factory<SharedLinkViewModel> {
  private final Provider<DataSetProvider<SharedLinkDataSet, SharedLinkDataSetRule>> dataSetProvider;

  public SharedLinkViewModel_Factory(
      Provider<DataSetProvider<SharedLinkDataSet, SharedLinkDataSetRule>> dataSetProvider) {
    this.dataSetProvider = dataSetProvider;
  }

  @Override
  public SharedLinkViewModel get() {
    // The provider is resolved on every get(), so each new view model receives whatever instance
    // the provider supplies at that moment.
    return newInstance(dataSetProvider.get());
  }

  public static SharedLinkViewModel_Factory create(
      Provider<DataSetProvider<SharedLinkDataSet, SharedLinkDataSetRule>> dataSetProvider) {
    return new SharedLinkViewModel_Factory(dataSetProvider);
  }

  public static SharedLinkViewModel newInstance(
      DataSetProvider<SharedLinkDataSet, SharedLinkDataSetRule> dataSetProvider) {
    return new SharedLinkViewModel(dataSetProvider);
  }
}
