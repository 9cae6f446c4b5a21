/*
 * Dagger factory for DefaultMediaDataSetProvider. It holds three providers, for the data set
 * loader, the subscription manager and the offline access manager. Each get() takes one value from
 * each provider and passes them, in that order, to newInstance, which calls the constructor.
 * create is the only way to get a factory, since the constructor is private. newInstance lets code
 * that already holds the three values build the provider directly.
 */
package com.jallevo.media.model;

import com.jallevo.file.OfflineAccessManager;
import com.jallevo.subscriptions.SubscriptionManager;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class DefaultMediaDataSetProvider_Factory implements Factory<DefaultMediaDataSetProvider> {
  /**
   * Typed by the MediaDataSetLoader interface, so the binding decides which loader implementation,
   * such as DefaultMediaDataSetLoader, is passed in.
   */
  private final Provider<MediaDataSetLoader> dataSetLoaderProvider;

  private final Provider<SubscriptionManager> subscriptionStreamsProvider;

  private final Provider<OfflineAccessManager> offlineAccessManagerProvider;

  private DefaultMediaDataSetProvider_Factory(
      Provider<MediaDataSetLoader> dataSetLoaderProvider,
      Provider<SubscriptionManager> subscriptionStreamsProvider,
      Provider<OfflineAccessManager> offlineAccessManagerProvider) {
    this.dataSetLoaderProvider = dataSetLoaderProvider;
    this.subscriptionStreamsProvider = subscriptionStreamsProvider;
    this.offlineAccessManagerProvider = offlineAccessManagerProvider;
  }

  @Override
  public DefaultMediaDataSetProvider get() {
    return newInstance(dataSetLoaderProvider.get(), subscriptionStreamsProvider.get(), offlineAccessManagerProvider.get());
  }

  public static DefaultMediaDataSetProvider_Factory create(
      Provider<MediaDataSetLoader> dataSetLoaderProvider,
      Provider<SubscriptionManager> subscriptionStreamsProvider,
      Provider<OfflineAccessManager> offlineAccessManagerProvider) {
    return new DefaultMediaDataSetProvider_Factory(dataSetLoaderProvider, subscriptionStreamsProvider, offlineAccessManagerProvider);
  }

  public static DefaultMediaDataSetProvider newInstance(MediaDataSetLoader dataSetLoader,
      SubscriptionManager subscriptionStreams, OfflineAccessManager offlineAccessManager) {
    return new DefaultMediaDataSetProvider(dataSetLoader, subscriptionStreams, offlineAccessManager);
  }
}
