/*
 * Builds OfflineFileCollectionsChannelHandler instances for injection: create() wraps a manager
 * provider in a new factory, and each get() makes a new handler around that same provider.
 */
package com.jallevo.subscriptions;

import com.jallevo.file.OfflineAccessManager;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Injection factory. The manager provider is handed over as is, so the handler resolves the
 * manager lazily.
 */
public final class OfflineFileCollectionsChannelHandler_Factory implements Factory<OfflineFileCollectionsChannelHandler> {
  /**
   * Never resolved here; every handler built by get() shares this provider.
   */
  private final Provider<OfflineAccessManager> managerProvider;

  private OfflineFileCollectionsChannelHandler_Factory(Provider<OfflineAccessManager> managerProvider) {
    this.managerProvider = managerProvider;
  }

  @Override
  public OfflineFileCollectionsChannelHandler get() {
    return newInstance(managerProvider);
  }

  public static OfflineFileCollectionsChannelHandler_Factory create(Provider<OfflineAccessManager> managerProvider) {
    return new OfflineFileCollectionsChannelHandler_Factory(managerProvider);
  }

  /**
   * get() goes through this method, and it can also be called directly when a provider is already
   * at hand.
   */
  public static OfflineFileCollectionsChannelHandler newInstance(Provider<OfflineAccessManager> manager) {
    return new OfflineFileCollectionsChannelHandler(manager);
  }
}
