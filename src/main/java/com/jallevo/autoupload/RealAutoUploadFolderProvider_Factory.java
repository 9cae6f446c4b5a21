/*
 * Builds RealAutoUploadFolderProvider objects for Dagger from six providers. get() resolves the
 * folder store, entry loader, device id and device name on each call and makes a new instance. The
 * API and subscription manager providers are passed through unresolved, so the folder provider
 * decides when to fetch them.
 */
package com.jallevo.autoupload;

import com.jallevo.autoupload.folderidentification.AutoUploadFolderStore;
import com.jallevo.file.CloudEntry;
import com.jallevo.file.CloudEntryLoader;
import com.jallevo.subscriptions.SubscriptionManager;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class RealAutoUploadFolderProvider_Factory implements Factory<RealAutoUploadFolderProvider> {
  private final Provider<AutoUploadApi> autoUploadApiProvider;

  private final Provider<AutoUploadFolderStore> autoUploadFolderStoreProvider;

  private final Provider<CloudEntryLoader<CloudEntry>> cloudEntryLoaderProvider;

  /**
   * deviceIdProvider and deviceNameProvider are both Provider<String>, and swapping them in any
   * call here still compiles. Their order in the constructor, create and newInstance must
   * therefore be kept in step by hand.
   */
  private final Provider<String> deviceIdProvider;

  private final Provider<String> deviceNameProvider;

  private final Provider<SubscriptionManager> subscriptionManagerProvider;

  public RealAutoUploadFolderProvider_Factory(Provider<AutoUploadApi> autoUploadApiProvider,
      Provider<AutoUploadFolderStore> autoUploadFolderStoreProvider,
      Provider<CloudEntryLoader<CloudEntry>> cloudEntryLoaderProvider,
      Provider<String> deviceIdProvider, Provider<String> deviceNameProvider,
      Provider<SubscriptionManager> subscriptionManagerProvider) {
    this.autoUploadApiProvider = autoUploadApiProvider;
    this.autoUploadFolderStoreProvider = autoUploadFolderStoreProvider;
    this.cloudEntryLoaderProvider = cloudEntryLoaderProvider;
    this.deviceIdProvider = deviceIdProvider;
    this.deviceNameProvider = deviceNameProvider;
    this.subscriptionManagerProvider = subscriptionManagerProvider;
  }

  public static RealAutoUploadFolderProvider_Factory create(
      Provider<AutoUploadApi> autoUploadApiProvider,
      Provider<AutoUploadFolderStore> autoUploadFolderStoreProvider,
      Provider<CloudEntryLoader<CloudEntry>> cloudEntryLoaderProvider,
      Provider<String> deviceIdProvider, Provider<String> deviceNameProvider,
      Provider<SubscriptionManager> subscriptionManagerProvider) {
    return new RealAutoUploadFolderProvider_Factory(autoUploadApiProvider, autoUploadFolderStoreProvider, cloudEntryLoaderProvider, deviceIdProvider, deviceNameProvider, subscriptionManagerProvider);
  }

  /**
   * Takes resolved values for four arguments, while the API and subscription manager arrive as
   * providers and are handed to the built object unchanged.
   */
  public static RealAutoUploadFolderProvider newInstance(
      Provider<AutoUploadApi> autoUploadApiProvider,
      AutoUploadFolderStore autoUploadFolderStore,
      CloudEntryLoader<CloudEntry> cloudEntryLoader, String deviceId, String deviceName,
      Provider<SubscriptionManager> subscriptionManagerProvider) {
    return new RealAutoUploadFolderProvider(autoUploadApiProvider, autoUploadFolderStore, cloudEntryLoader, deviceId, deviceName, subscriptionManagerProvider);
  }

  @Override
  public RealAutoUploadFolderProvider get() {
    // Resolves four providers once per call, in argument order, and hands autoUploadApiProvider
    // and subscriptionManagerProvider over as they are.
    return newInstance(autoUploadApiProvider, autoUploadFolderStoreProvider.get(), cloudEntryLoaderProvider.get(), deviceIdProvider.get(), deviceNameProvider.get(), subscriptionManagerProvider);
  }
}
