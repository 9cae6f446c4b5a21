/*
 * Dagger factory for OfflineFileCollectionsReloadTriggerFactory. It stores an OfflineAccessManager
 * provider. Each get wraps that provider in a new DoubleCheck.lazy and builds a new trigger
 * factory. The manager is therefore not requested until the trigger factory's invoke calls
 * Lazy.get, and after that the same manager is reused through that Lazy.
 */
package com.jallevo.dataset.cloudentry;

import com.jallevo.file.OfflineAccessManager;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import javax.inject.Provider;
import dagger.internal.Factory;

public final class OfflineFileCollectionsReloadTriggerFactory_Factory implements Factory<OfflineFileCollectionsReloadTriggerFactory> {
  private final Provider<OfflineAccessManager> offlineAccessManagerProvider;

  private OfflineFileCollectionsReloadTriggerFactory_Factory(
      Provider<OfflineAccessManager> offlineAccessManagerProvider) {
    this.offlineAccessManagerProvider = offlineAccessManagerProvider;
  }

  @Override
  public OfflineFileCollectionsReloadTriggerFactory get() {
    // DoubleCheck.lazy caches the first provided value with thread-safe double-checked locking.
    return newInstance(DoubleCheck.lazy(offlineAccessManagerProvider));
  }

  public static OfflineFileCollectionsReloadTriggerFactory_Factory create(
      Provider<OfflineAccessManager> offlineAccessManagerProvider) {
    return new OfflineFileCollectionsReloadTriggerFactory_Factory(offlineAccessManagerProvider);
  }

  public static OfflineFileCollectionsReloadTriggerFactory newInstance(
      Lazy<OfflineAccessManager> offlineAccessManager) {
    return new OfflineFileCollectionsReloadTriggerFactory(offlineAccessManager);
  }
}
