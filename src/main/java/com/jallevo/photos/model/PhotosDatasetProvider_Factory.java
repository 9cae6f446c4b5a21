/*
 * Builds PhotosDatasetProvider instances for dependency injection from three providers. get() asks
 * each provider for its value at call time and passes all three to the package-private
 * constructor, which is reachable because this class sits in the same package. create wraps the
 * providers, while newPhotosDatasetProvider skips providers and takes the dependencies directly.
 */
package com.jallevo.photos.model;

import com.jallevo.database.DataSetLoader;
import com.jallevo.file.OfflineAccessManager;
import com.jallevo.subscriptions.SubscriptionStreamsProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PhotosDatasetProvider_Factory implements Factory<PhotosDatasetProvider> {
  private final Provider<DataSetLoader<PhotosDataSet, PhotosDataSetRule>> dataSetLoaderProvider;

  private final Provider<SubscriptionStreamsProvider> subscriptionStreamsProvider;

  private final Provider<OfflineAccessManager> offlineAccessManagerProvider;

  public PhotosDatasetProvider_Factory(
      Provider<DataSetLoader<PhotosDataSet, PhotosDataSetRule>> dataSetLoaderProvider,
      Provider<SubscriptionStreamsProvider> subscriptionStreamsProvider,
      Provider<OfflineAccessManager> offlineAccessManagerProvider) {
    this.dataSetLoaderProvider = dataSetLoaderProvider;
    this.subscriptionStreamsProvider = subscriptionStreamsProvider;
    this.offlineAccessManagerProvider = offlineAccessManagerProvider;
  }

  @Override
  public PhotosDatasetProvider get() {
    // Nothing is cached here: each get() call builds a new PhotosDatasetProvider, so any
    // single-instance behaviour has to come from the binding's scope.
    return new PhotosDatasetProvider(
        dataSetLoaderProvider.get(),
        subscriptionStreamsProvider.get(),
        offlineAccessManagerProvider.get());
  }

  public static PhotosDatasetProvider_Factory create(
      Provider<DataSetLoader<PhotosDataSet, PhotosDataSetRule>> dataSetLoaderProvider,
      Provider<SubscriptionStreamsProvider> subscriptionStreamsProvider,
      Provider<OfflineAccessManager> offlineAccessManagerProvider) {
    return new PhotosDatasetProvider_Factory(
        dataSetLoaderProvider, subscriptionStreamsProvider, offlineAccessManagerProvider);
  }

  public static PhotosDatasetProvider newPhotosDatasetProvider(
      DataSetLoader<PhotosDataSet, PhotosDataSetRule> dataSetLoader,
      SubscriptionStreamsProvider subscriptionStreamsProvider,
      OfflineAccessManager offlineAccessManager) {
    return new PhotosDatasetProvider(
        dataSetLoader, subscriptionStreamsProvider, offlineAccessManager);
  }
}
