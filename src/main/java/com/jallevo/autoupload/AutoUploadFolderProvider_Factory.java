/*
 * Supplies AutoUploadFolderProvider instances to a Dagger graph. Each instance is built from the
 * database, the auto-upload API, the folder store, device id and device name strings, and a
 * subscription streams provider. get hands the stored providers to provideInstance, which resolves
 * each one eagerly and calls the constructor. create builds the factory, and
 * newAutoUploadFolderProvider builds the target directly from ready values.
 */
package com.jallevo.autoupload;

import com.jallevo.autoupload.folderidentification.AutoUploadFolderStore;
import com.jallevo.database.PCDatabase;
import com.jallevo.subscriptions.SubscriptionStreamsProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AutoUploadFolderProvider_Factory implements Factory<AutoUploadFolderProvider> {
  private final Provider<PCDatabase> databaseProvider;

  private final Provider<AutoUploadApi> autoUploadApiProvider;

  private final Provider<AutoUploadFolderStore> autoUploadFolderStoreProvider;

  /**
   * deviceIdProvider and deviceNameProvider share the type Provider<String>, so the compiler
   * cannot catch them being swapped. The constructor, create, provideInstance and
   * newAutoUploadFolderProvider all take the id before the name and must keep that order.
   */
  private final Provider<String> deviceIdProvider;

  private final Provider<String> deviceNameProvider;

  private final Provider<SubscriptionStreamsProvider> subscriptionStreamsProvider;

  public AutoUploadFolderProvider_Factory(Provider<PCDatabase> databaseProvider,
      Provider<AutoUploadApi> autoUploadApiProvider,
      Provider<AutoUploadFolderStore> autoUploadFolderStoreProvider,
      Provider<String> deviceIdProvider, Provider<String> deviceNameProvider,
      Provider<SubscriptionStreamsProvider> subscriptionStreamsProvider) {
    this.databaseProvider = databaseProvider;
    this.autoUploadApiProvider = autoUploadApiProvider;
    this.autoUploadFolderStoreProvider = autoUploadFolderStoreProvider;
    this.deviceIdProvider = deviceIdProvider;
    this.deviceNameProvider = deviceNameProvider;
    this.subscriptionStreamsProvider = subscriptionStreamsProvider;
  }

  @Override
  public AutoUploadFolderProvider get() {
    // Each call constructs a new AutoUploadFolderProvider, since the factory keeps no instance
    // between calls.
    return provideInstance(databaseProvider, autoUploadApiProvider, autoUploadFolderStoreProvider, deviceIdProvider, deviceNameProvider, subscriptionStreamsProvider);
  }

  public static AutoUploadFolderProvider provideInstance(
      Provider<PCDatabase> databaseProvider, Provider<AutoUploadApi> autoUploadApiProvider,
      Provider<AutoUploadFolderStore> autoUploadFolderStoreProvider,
      Provider<String> deviceIdProvider, Provider<String> deviceNameProvider,
      Provider<SubscriptionStreamsProvider> subscriptionStreamsProvider) {
    // Arguments are evaluated left to right, so the database provider is called first. If any
    // provider throws, the ones after it are skipped and no object is created.
    return new AutoUploadFolderProvider(databaseProvider.get(), autoUploadApiProvider.get(), autoUploadFolderStoreProvider.get(), deviceIdProvider.get(), deviceNameProvider.get(), subscriptionStreamsProvider.get());
  }

  public static AutoUploadFolderProvider_Factory create(Provider<PCDatabase> databaseProvider,
      Provider<AutoUploadApi> autoUploadApiProvider,
      Provider<AutoUploadFolderStore> autoUploadFolderStoreProvider,
      Provider<String> deviceIdProvider, Provider<String> deviceNameProvider,
      Provider<SubscriptionStreamsProvider> subscriptionStreamsProvider) {
    return new AutoUploadFolderProvider_Factory(databaseProvider, autoUploadApiProvider, autoUploadFolderStoreProvider, deviceIdProvider, deviceNameProvider, subscriptionStreamsProvider);
  }

  /**
   * The sixth parameter is spelled subscriptionsStreamProvider here, but it fills the same
   * constructor position as subscriptionStreamsProvider elsewhere in this class.
   */
  public static AutoUploadFolderProvider newAutoUploadFolderProvider(PCDatabase database,
      AutoUploadApi autoUploadApi, AutoUploadFolderStore autoUploadFolderStore, String deviceId,
      String deviceName, SubscriptionStreamsProvider subscriptionsStreamProvider) {
    return new AutoUploadFolderProvider(database, autoUploadApi, autoUploadFolderStore, deviceId, deviceName, subscriptionsStreamProvider);
  }
}
