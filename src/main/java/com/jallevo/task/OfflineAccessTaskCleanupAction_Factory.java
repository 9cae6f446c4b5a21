/*
 * Dagger factory that supplies an OfflineAccessTaskCleanupAction built around an
 * OfflineAccessManager taken from its provider.
 */
package com.jallevo.task;

import com.jallevo.file.OfflineAccessManager;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class OfflineAccessTaskCleanupAction_Factory implements Factory<OfflineAccessTaskCleanupAction> {
  private final Provider<OfflineAccessManager> offlineAccessManagerProvider;

  private OfflineAccessTaskCleanupAction_Factory(
      Provider<OfflineAccessManager> offlineAccessManagerProvider) {
    this.offlineAccessManagerProvider = offlineAccessManagerProvider;
  }

  @Override
  public OfflineAccessTaskCleanupAction get() {
    // Resolves the manager at each get, so each call constructs a separate cleanup action; the
    // static newInstance lets callers skip the provider entirely.
    return newInstance(offlineAccessManagerProvider.get());
  }

  public static OfflineAccessTaskCleanupAction_Factory create(
      Provider<OfflineAccessManager> offlineAccessManagerProvider) {
    return new OfflineAccessTaskCleanupAction_Factory(offlineAccessManagerProvider);
  }

  public static OfflineAccessTaskCleanupAction newInstance(
      OfflineAccessManager offlineAccessManager) {
    return new OfflineAccessTaskCleanupAction(offlineAccessManager);
  }
}
