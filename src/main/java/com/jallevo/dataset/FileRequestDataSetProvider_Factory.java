/*
 * A Dagger factory for FileRequestDataSetProvider. create stores the two providers, and get builds
 * a new instance from them on each call. get resolves the loader at once but passes the
 * SubscriptionManager provider through unresolved, so the manager is fetched later, when the data
 * set provider builds a trigger flow. newInstance builds from values the caller already holds.
 */
package com.jallevo.dataset;

import com.jallevo.subscriptions.SubscriptionManager;

import javax.inject.Provider;
import dagger.internal.Factory;

public final class FileRequestDataSetProvider_Factory implements Factory<FileRequestDataSetProvider> {
  private final Provider<DataSetLoader<FileRequestDataSet, FileRequestDataSetRule>> dataSetLoaderProvider;

  private final Provider<SubscriptionManager> subscriptionManagerProvider;

  /**
   * Private, so instances come only from create.
   */
  private FileRequestDataSetProvider_Factory(
      Provider<DataSetLoader<FileRequestDataSet, FileRequestDataSetRule>> dataSetLoaderProvider,
      Provider<SubscriptionManager> subscriptionManagerProvider) {
    this.dataSetLoaderProvider = dataSetLoaderProvider;
    this.subscriptionManagerProvider = subscriptionManagerProvider;
  }

  @Override
  public FileRequestDataSetProvider get() {
    // Nothing is cached here, so two get calls give two separate providers.
    return newInstance(dataSetLoaderProvider.get(), subscriptionManagerProvider);
  }

  public static FileRequestDataSetProvider_Factory create(
      Provider<DataSetLoader<FileRequestDataSet, FileRequestDataSetRule>> dataSetLoaderProvider,
      Provider<SubscriptionManager> subscriptionManagerProvider) {
    return new FileRequestDataSetProvider_Factory(dataSetLoaderProvider, subscriptionManagerProvider);
  }

  public static FileRequestDataSetProvider newInstance(
      DataSetLoader<FileRequestDataSet, FileRequestDataSetRule> dataSetLoader,
      Provider<SubscriptionManager> subscriptionManager) {
    return new FileRequestDataSetProvider(dataSetLoader, subscriptionManager);
  }
}
