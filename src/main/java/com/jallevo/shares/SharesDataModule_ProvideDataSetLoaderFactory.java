/*
 * Supplies the share data-set loader to Dagger. get() takes a ShareDataSetLoader from the injected
 * provider and passes it through SharesDataModule.provideDataSetLoader, which exposes it as a
 * DataSetLoader of ShareDataSet and ShareDataSetRule.
 */
package com.jallevo.shares;

import com.jallevo.dataset.DataSetLoader;
import com.jallevo.shares.model.ShareDataSet;
import com.jallevo.shares.model.ShareDataSetLoader;
import com.jallevo.shares.model.ShareDataSetRule;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SharesDataModule_ProvideDataSetLoaderFactory implements Factory<DataSetLoader<ShareDataSet, ShareDataSetRule>> {
  private final Provider<ShareDataSetLoader> implProvider;

  public SharesDataModule_ProvideDataSetLoaderFactory(
      Provider<ShareDataSetLoader> implProvider) {
    this.implProvider = implProvider;
  }

  @Override
  public DataSetLoader<ShareDataSet, ShareDataSetRule> get() {
    return provideDataSetLoader(implProvider.get());
  }

  public static SharesDataModule_ProvideDataSetLoaderFactory create(
      Provider<ShareDataSetLoader> implProvider) {
    return new SharesDataModule_ProvideDataSetLoaderFactory(implProvider);
  }

  public static DataSetLoader<ShareDataSet, ShareDataSetRule> provideDataSetLoader(
      ShareDataSetLoader impl) {
    // A null result from the module method fails here with the quoted message instead of reaching
    // dependents. get() asks the provider again on each call, so any sharing of the loader depends
    // on that provider.
    return Preconditions.checkNotNull(SharesDataModule.provideDataSetLoader(impl), "Cannot return null from a non-@Nullable @Provides method");
  }
}
