package com.jallevo.dataset;

import com.jallevo.subscriptions.SubscriptionManager;

import unnamed.klc;
import unnamed.llc;
import unnamed.pi5;

/**
 * Builds FileRequestDataSetProvider from injected providers.
 */
public final class FileRequestDataSetProvider_Factory implements pi5<FileRequestDataSetProvider> {
  private final llc<DataSetLoader<FileRequestDataSet, FileRequestDataSetRule>> dataSetLoaderProvider;

  private final llc<SubscriptionManager> subscriptionManagerProvider;

  private FileRequestDataSetProvider_Factory(
      llc<DataSetLoader<FileRequestDataSet, FileRequestDataSetRule>> dataSetLoaderProvider,
      llc<SubscriptionManager> subscriptionManagerProvider) {
    this.dataSetLoaderProvider = dataSetLoaderProvider;
    this.subscriptionManagerProvider = subscriptionManagerProvider;
  }

  @Override
  public FileRequestDataSetProvider get() {
    // The loader is resolved here, at each get(). The subscription manager provider is passed
    // through unresolved, so the manager is fetched only when a reload stream is built.
    return newInstance(dataSetLoaderProvider.get(), subscriptionManagerProvider);
  }

  /**
   * Only captures the providers. Nothing is resolved until get().
   */
  public static FileRequestDataSetProvider_Factory create(
      llc<DataSetLoader<FileRequestDataSet, FileRequestDataSetRule>> dataSetLoaderProvider,
      llc<SubscriptionManager> subscriptionManagerProvider) {
    return new FileRequestDataSetProvider_Factory(dataSetLoaderProvider, subscriptionManagerProvider);
  }

  public static FileRequestDataSetProvider newInstance(
      DataSetLoader<FileRequestDataSet, FileRequestDataSetRule> dataSetLoader,
      klc<SubscriptionManager> subscriptionManager) {
    return new FileRequestDataSetProvider(dataSetLoader, subscriptionManager);
  }
}
