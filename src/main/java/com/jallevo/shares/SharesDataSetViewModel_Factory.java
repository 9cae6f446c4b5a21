/*
 * Dagger factory for SharesDataSetViewModel, which needs only the share DataSetProvider; get
 * fetches that provider's current value and passes it to newInstance, which calls the constructor.
 */
package com.jallevo.shares;

import com.jallevo.dataset.DataSetProvider;
import com.jallevo.shares.model.ShareDataSet;
import com.jallevo.shares.model.ShareDataSetRule;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class SharesDataSetViewModel_Factory implements Factory<SharesDataSetViewModel> {
   private final Provider<DataSetProvider<ShareDataSet, ShareDataSetRule>> dataSetProvider;

   public SharesDataSetViewModel_Factory(Provider<DataSetProvider<ShareDataSet, ShareDataSetRule>> dataSetProvider) {
      this.dataSetProvider = dataSetProvider;
   }

   public static SharesDataSetViewModel_Factory create(Provider<DataSetProvider<ShareDataSet, ShareDataSetRule>> dataSetProvider) {
      return new SharesDataSetViewModel_Factory(dataSetProvider);
   }

   public static SharesDataSetViewModel newInstance(DataSetProvider<ShareDataSet, ShareDataSetRule> dataSetProvider) {
      return new SharesDataSetViewModel(dataSetProvider);
   }

   public SharesDataSetViewModel get() {
      return newInstance(this.dataSetProvider.get());
   }
}
