/*
 * Dagger factory for OfflineFilesReloadTriggerFactory. Each get wraps the stored
 * OfflineAccessManager provider in a new DoubleCheck.lazy and builds a new trigger factory. The
 * manager is not requested until invoke calls Lazy.get, and after that the cached value is reused.
 */
package com.jallevo.dataset.cloudentry;

import com.jallevo.file.OfflineAccessManager;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import javax.inject.Provider;
import dagger.internal.Factory;

public final class OfflineFilesReloadTriggerFactory_Factory implements Factory<OfflineFilesReloadTriggerFactory> {
  private final Provider<OfflineAccessManager> offlineAccessManagerProvider;

  private OfflineFilesReloadTriggerFactory_Factory(
      Provider<OfflineAccessManager> offlineAccessManagerProvider) {
    this.offlineAccessManagerProvider = offlineAccessManagerProvider;
  }

  @Override
  public OfflineFilesReloadTriggerFactory get() {
    // DoubleCheck.lazy caches the first value with thread-safe double-checked locking.
    return newInstance(DoubleCheck.lazy(offlineAccessManagerProvider));
  }

  public static OfflineFilesReloadTriggerFactory_Factory create(
      Provider<OfflineAccessManager> offlineAccessManagerProvider) {
    return new OfflineFilesReloadTriggerFactory_Factory(offlineAccessManagerProvider);
  }

  public static OfflineFilesReloadTriggerFactory newInstance(
      Lazy<OfflineAccessManager> offlineAccessManager) {
    return new OfflineFilesReloadTriggerFactory(offlineAccessManager);
  }
}
