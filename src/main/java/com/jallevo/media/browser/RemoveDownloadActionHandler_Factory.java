/*
 * Dagger factory that builds a RemoveDownloadActionHandler from an OfflineAccessManager provider.
 * It hands the handler a Lazy wrapper instead of a ready instance.
 */
package com.jallevo.media.browser;

import com.jallevo.file.OfflineAccessManager;

import dagger.internal.Factory;
import dagger.Lazy;
import javax.inject.Provider;

public final class RemoveDownloadActionHandler_Factory implements Factory<RemoveDownloadActionHandler> {
  private final Provider<OfflineAccessManager> offlineAccessManagerProvider;

  private RemoveDownloadActionHandler_Factory(
      Provider<OfflineAccessManager> offlineAccessManagerProvider) {
    this.offlineAccessManagerProvider = offlineAccessManagerProvider;
  }

  @Override
  public RemoveDownloadActionHandler get() {
    // DoubleCheck.lazy defers the first provider call until the handler calls Lazy.get, then
    // returns that same instance on later calls. Each handler gets its own Lazy, so handlers do
    // not share the cached value.
    return newInstance(dagger.internal.DoubleCheck.lazy(offlineAccessManagerProvider));
  }

  public static RemoveDownloadActionHandler_Factory create(
      Provider<OfflineAccessManager> offlineAccessManagerProvider) {
    return new RemoveDownloadActionHandler_Factory(offlineAccessManagerProvider);
  }

  public static RemoveDownloadActionHandler newInstance(
      Lazy<OfflineAccessManager> offlineAccessManager) {
    return new RemoveDownloadActionHandler(offlineAccessManager);
  }
}
