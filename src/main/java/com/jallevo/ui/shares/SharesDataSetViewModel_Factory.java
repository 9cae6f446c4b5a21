/*
 * Dagger factory for SharesDataSetViewModel. create wraps the provider, get asks that provider for
 * a data set provider on every call and builds a new view model from it, and newInstance builds
 * one directly from an instance it is given.
 */
package com.jallevo.ui.shares;

import com.jallevo.dataset.DataSetProvider;
import com.jallevo.dataset.ShareDataSet;
import com.jallevo.dataset.ShareDataSetRule;

import javax.inject.Provider;
import dagger.internal.Factory;

public final class SharesDataSetViewModel_Factory implements Factory<SharesDataSetViewModel> {
  private final Provider<DataSetProvider<ShareDataSet, ShareDataSetRule>> dataSetProvider;

  private SharesDataSetViewModel_Factory(
      Provider<DataSetProvider<ShareDataSet, ShareDataSetRule>> dataSetProvider) {
    this.dataSetProvider = dataSetProvider;
  }

  @Override
  public SharesDataSetViewModel get() {
    return newInstance(dataSetProvider.get());
  }

  public static SharesDataSetViewModel_Factory create(
      Provider<DataSetProvider<ShareDataSet, ShareDataSetRule>> dataSetProvider) {
    return new SharesDataSetViewModel_Factory(dataSetProvider);
  }

  public static SharesDataSetViewModel newInstance(
      DataSetProvider<ShareDataSet, ShareDataSetRule> dataSetProvider) {
    return new SharesDataSetViewModel(dataSetProvider);
  }
}
