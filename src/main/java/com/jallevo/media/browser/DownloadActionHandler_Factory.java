/*
 * Dagger factory for DownloadActionHandler that defers obtaining the offline access manager.
 * Unlike the other factories, get passes the provider itself rather than a resolved value.
 * newInstance wraps that provider in DoubleCheck.lazy, so the manager is fetched at most once, on
 * first use.
 */
package com.jallevo.media.browser;

import com.jallevo.file.OfflineAccessManager;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class DownloadActionHandler_Factory implements Factory<DownloadActionHandler> {
  private final Provider<OfflineAccessManager> offlineAccessManagerProvider;

  private DownloadActionHandler_Factory(
      Provider<OfflineAccessManager> offlineAccessManagerProvider) {
    this.offlineAccessManagerProvider = offlineAccessManagerProvider;
  }

  @Override
  public DownloadActionHandler get() {
    // No get() is called here; resolution waits until the handler first asks the lazy wrapper for
    // its value.
    return newInstance(offlineAccessManagerProvider);
  }

  public static DownloadActionHandler_Factory create(
      Provider<OfflineAccessManager> offlineAccessManagerProvider) {
    return new DownloadActionHandler_Factory(offlineAccessManagerProvider);
  }

  public static DownloadActionHandler newInstance(javax.inject.Provider<OfflineAccessManager> offlineAccessManager) {
    // DoubleCheck.lazy caches the first value using double-checked locking, so concurrent first
    // uses still resolve the provider only once.
    return new DownloadActionHandler(dagger.internal.DoubleCheck.lazy(offlineAccessManager));
  }
}
