/*
 * Builds PhotosDataSetProvider instances for dependency injection from three providers: the photo
 * dataset loader, the subscription manager and the offline access manager. The providers are
 * stored at construction and resolved only inside get, so nothing is created until a provider is
 * requested.
 */
package com.jallevo.media.model;

import com.jallevo.media.model.typed.MediaDataSetLoader;

import com.jallevo.file.OfflineAccessManager;
import com.jallevo.subscriptions.SubscriptionManager;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class PhotosDataSetProvider_Factory implements Factory<PhotosDataSetProvider> {
  /**
   * Yields the loader by its generic interface type, so any implementation bound to that type can
   * be supplied.
   */
  private final Provider<MediaDataSetLoader<PhotoFile, PhotosDataSetRule>> dataSetLoaderProvider;

  private final Provider<SubscriptionManager> subscriptionManagerProvider;

  private final Provider<OfflineAccessManager> offlineAccessManagerProvider;

  public PhotosDataSetProvider_Factory(
      Provider<MediaDataSetLoader<PhotoFile, PhotosDataSetRule>> dataSetLoaderProvider,
      Provider<SubscriptionManager> subscriptionManagerProvider,
      Provider<OfflineAccessManager> offlineAccessManagerProvider) {
    this.dataSetLoaderProvider = dataSetLoaderProvider;
    this.subscriptionManagerProvider = subscriptionManagerProvider;
    this.offlineAccessManagerProvider = offlineAccessManagerProvider;
  }

  @Override
  public PhotosDataSetProvider get() {
    // Each call resolves all three dependencies anew and returns a fresh provider; any sharing
    // depends on the providers themselves.
    return newInstance(dataSetLoaderProvider.get(), subscriptionManagerProvider.get(), offlineAccessManagerProvider.get());
  }

  public static PhotosDataSetProvider_Factory create(
      Provider<MediaDataSetLoader<PhotoFile, PhotosDataSetRule>> dataSetLoaderProvider,
      Provider<SubscriptionManager> subscriptionManagerProvider,
      Provider<OfflineAccessManager> offlineAccessManagerProvider) {
    // Static entry point, equivalent to calling the constructor.
    return new PhotosDataSetProvider_Factory(dataSetLoaderProvider, subscriptionManagerProvider, offlineAccessManagerProvider);
  }

  public static PhotosDataSetProvider newInstance(
      MediaDataSetLoader<PhotoFile, PhotosDataSetRule> dataSetLoader,
      SubscriptionManager subscriptionManager, OfflineAccessManager offlineAccessManager) {
    // Builds directly from ready dependencies without the providers; get also routes through here.
    return new PhotosDataSetProvider(dataSetLoader, subscriptionManager, offlineAccessManager);
  }
}
