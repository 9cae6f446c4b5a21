package com.jallevo.ui.links.details;

import com.jallevo.dataset.DataSetProvider;
import com.jallevo.dataset.SharedLinkDataSet;
import com.jallevo.dataset.SharedLinkDataSetRule;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * get() resolves the data-set provider on every call, so each call builds a new
 * SharedLinkViewModel. The provider is passed on as is, not consumed here.
 */
public final class SharedLinkViewModel_Factory implements Factory<SharedLinkViewModel> {
  private final Provider<DataSetProvider<SharedLinkDataSet, SharedLinkDataSetRule>> dataSetProvider;

  private SharedLinkViewModel_Factory(
      Provider<DataSetProvider<SharedLinkDataSet, SharedLinkDataSetRule>> dataSetProvider) {
    this.dataSetProvider = dataSetProvider;
  }

  @Override
  public SharedLinkViewModel get() {
    return newInstance(dataSetProvider.get());
  }

  public static SharedLinkViewModel_Factory create(
      Provider<DataSetProvider<SharedLinkDataSet, SharedLinkDataSetRule>> dataSetProvider) {
    return new SharedLinkViewModel_Factory(dataSetProvider);
  }

  /**
   * Builds the view model from an already resolved DataSetProvider, bypassing the injected
   * provider.
   */
  public static SharedLinkViewModel newInstance(
      DataSetProvider<SharedLinkDataSet, SharedLinkDataSetRule> dataSetProvider) {
    return new SharedLinkViewModel(dataSetProvider);
  }
}
