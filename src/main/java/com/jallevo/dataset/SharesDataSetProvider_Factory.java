/*
 * Dagger factory that builds a SharesDataSetProvider from two injected providers. create only
 * stores the providers, so nothing is resolved at that point; each call to get pulls a fresh
 * loader and subscription manager from them and passes both to newInstance, which calls the
 * constructor directly.
 */
package com.jallevo.dataset;

import com.jallevo.subscriptions.SubscriptionManager;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class SharesDataSetProvider_Factory implements Factory<SharesDataSetProvider> {
  /**
   * Supplies the loader of share data sets; it is queried again on every get call rather than
   * cached here.
   */
  private final Provider<DataSetLoader<ShareDataSet, ShareDataSetRule>> dataSetLoaderProvider;

  private final Provider<SubscriptionManager> subscriptionManagerProvider;

  private SharesDataSetProvider_Factory(
      Provider<DataSetLoader<ShareDataSet, ShareDataSetRule>> dataSetLoaderProvider,
      Provider<SubscriptionManager> subscriptionManagerProvider) {
    this.dataSetLoaderProvider = dataSetLoaderProvider;
    this.subscriptionManagerProvider = subscriptionManagerProvider;
  }

  @Override
  public SharesDataSetProvider get() {
    // Resolves the loader first and then the subscription manager, so each get can yield a
    // provider built on different dependency instances.
    return newInstance(dataSetLoaderProvider.get(), subscriptionManagerProvider.get());
  }

  public static SharesDataSetProvider_Factory create(
      Provider<DataSetLoader<ShareDataSet, ShareDataSetRule>> dataSetLoaderProvider,
      Provider<SubscriptionManager> subscriptionManagerProvider) {
    return new SharesDataSetProvider_Factory(dataSetLoaderProvider, subscriptionManagerProvider);
  }

  public static SharesDataSetProvider newInstance(
      DataSetLoader<ShareDataSet, ShareDataSetRule> dataSetLoader,
      SubscriptionManager subscriptionManager) {
    return new SharesDataSetProvider(dataSetLoader, subscriptionManager);
  }
}
