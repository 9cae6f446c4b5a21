/*
 * Creates one RealAutoUploadFolderProvider per get() call, wiring in the folder store, the cloud
 * entry loader, the API, the subscription manager and three device strings. create only stores the
 * seven providers. get resolves the eagerly needed ones and passes them on, and newInstance
 * finishes the wiring before calling the constructor.
 */
package com.jallevo.autoupload.folders;

import com.jallevo.file.CloudEntry;
import com.jallevo.file.CloudEntryLoader;
import com.jallevo.subscriptions.SubscriptionManager;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Most dependencies are resolved when get() runs. The API and the subscription manager are passed
 * on unresolved as Provider, so the provider itself decides when to fetch them.
 */
public final class RealAutoUploadFolderProvider_Factory implements Factory<RealAutoUploadFolderProvider> {
  private final Provider<AutoUploadApi> autoUploadApiProvider;

  private final Provider<AutoUploadFolderStore> autoUploadFolderStoreProvider;

  private final Provider<CloudEntryLoader<CloudEntry>> cloudEntryLoaderProvider;

  /**
   * Three fields share the type Provider<String> and are told apart only by position. Swapping any
   * of them in create, get or newInstance still compiles but mixes up the device id, the legacy
   * device id and the device name.
   */
  private final Provider<String> deviceIdProvider;

  private final Provider<String> legacyDeviceIdProvider;

  private final Provider<String> deviceNameProvider;

  private final Provider<SubscriptionManager> subscriptionManagerProvider;

  private RealAutoUploadFolderProvider_Factory(Provider<AutoUploadApi> autoUploadApiProvider,
      Provider<AutoUploadFolderStore> autoUploadFolderStoreProvider,
      Provider<CloudEntryLoader<CloudEntry>> cloudEntryLoaderProvider,
      Provider<String> deviceIdProvider, Provider<String> legacyDeviceIdProvider,
      Provider<String> deviceNameProvider,
      Provider<SubscriptionManager> subscriptionManagerProvider) {
    this.autoUploadApiProvider = autoUploadApiProvider;
    this.autoUploadFolderStoreProvider = autoUploadFolderStoreProvider;
    this.cloudEntryLoaderProvider = cloudEntryLoaderProvider;
    this.deviceIdProvider = deviceIdProvider;
    this.legacyDeviceIdProvider = legacyDeviceIdProvider;
    this.deviceNameProvider = deviceNameProvider;
    this.subscriptionManagerProvider = subscriptionManagerProvider;
  }

  @Override
  public RealAutoUploadFolderProvider get() {
    // Argument order must match newInstance: the fourth to sixth arguments are the device id, the
    // legacy device id and the device name, in that order.
    return newInstance(autoUploadApiProvider, autoUploadFolderStoreProvider.get(), cloudEntryLoaderProvider.get(), deviceIdProvider.get(), legacyDeviceIdProvider.get(), deviceNameProvider.get(), subscriptionManagerProvider);
  }

  public static RealAutoUploadFolderProvider_Factory create(
      Provider<AutoUploadApi> autoUploadApiProvider,
      Provider<AutoUploadFolderStore> autoUploadFolderStoreProvider,
      Provider<CloudEntryLoader<CloudEntry>> cloudEntryLoaderProvider,
      Provider<String> deviceIdProvider, Provider<String> legacyDeviceIdProvider,
      Provider<String> deviceNameProvider,
      Provider<SubscriptionManager> subscriptionManagerProvider) {
    return new RealAutoUploadFolderProvider_Factory(autoUploadApiProvider, autoUploadFolderStoreProvider, cloudEntryLoaderProvider, deviceIdProvider, legacyDeviceIdProvider, deviceNameProvider, subscriptionManagerProvider);
  }

  /**
   * The Provider parameters receive the raw Provider fields from get().
   */
  public static RealAutoUploadFolderProvider newInstance(Provider<AutoUploadApi> autoUploadApi,
      AutoUploadFolderStore autoUploadFolderStore,
      CloudEntryLoader<CloudEntry> cloudEntryLoader, String deviceId, String legacyDeviceId,
      String deviceName, Provider<SubscriptionManager> subscriptionManager) {
    // DoubleCheck.lazy caches the first value each Provider returns, so one
    // RealAutoUploadFolderProvider looks up the API and the subscription manager at most once, and
    // only on first use. A new wrapper is made for every instance, so separate instances do not
    // share that cache.
    return new RealAutoUploadFolderProvider(dagger.internal.DoubleCheck.lazy(autoUploadApi), autoUploadFolderStore, cloudEntryLoader, deviceId, legacyDeviceId, deviceName, dagger.internal.DoubleCheck.lazy(subscriptionManager));
  }
}
