/*
 * Builds SharedLinkDataSetProvider instances from providers of the loader and the
 * SubscriptionManager. create only stores the providers. Each get() reads both and constructs a
 * new provider through newInstance, so every result sets up its own ReloadingDataSetProvider and
 * channel watch.
 */
package com.jallevo.dataset;

import com.jallevo.subscriptions.SubscriptionManager;

import dagger.internal.Factory;
import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SharedLinkDataSetProvider_Factory implements Factory<SharedLinkDataSetProvider> {
  private final Provider<DataSetLoader<SharedLinkDataSet, SharedLinkDataSetRule>> dataSetLoaderProvider;

  private final Provider<SubscriptionManager> subscriptionManagerProvider;

  private SharedLinkDataSetProvider_Factory(
      Provider<DataSetLoader<SharedLinkDataSet, SharedLinkDataSetRule>> dataSetLoaderProvider,
      Provider<SubscriptionManager> subscriptionManagerProvider) {
    this.dataSetLoaderProvider = dataSetLoaderProvider;
    this.subscriptionManagerProvider = subscriptionManagerProvider;
  }

  @Override
  public SharedLinkDataSetProvider get() {
    // Argument order follows the SharedLinkDataSetProvider constructor: loader first, then
    // subscription manager.
    return newInstance(dataSetLoaderProvider.get(), subscriptionManagerProvider.get());
  }

  public static SharedLinkDataSetProvider_Factory create(
      Provider<DataSetLoader<SharedLinkDataSet, SharedLinkDataSetRule>> dataSetLoaderProvider,
      Provider<SubscriptionManager> subscriptionManagerProvider) {
    return new SharedLinkDataSetProvider_Factory(dataSetLoaderProvider, subscriptionManagerProvider);
  }

  public static SharedLinkDataSetProvider newInstance(
      DataSetLoader<SharedLinkDataSet, SharedLinkDataSetRule> dataSetLoader,
      SubscriptionManager subscriptionManager) {
    return new SharedLinkDataSetProvider(dataSetLoader, subscriptionManager);
  }
}
