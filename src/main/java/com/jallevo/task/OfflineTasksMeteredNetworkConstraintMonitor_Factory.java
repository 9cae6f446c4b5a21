/*
 * Dagger factory that builds OfflineTasksMeteredNetworkConstraintMonitor from offline access
 * settings and a StateFlow of network state, resolving both providers and constructing a new
 * monitor on every get.
 */
package com.jallevo.task;

import com.jallevo.file.OfflineAccessSettings;
import com.jallevo.networking.NetworkState;

import dagger.internal.Factory;
import javax.inject.Provider;
import kotlinx.coroutines.flow.StateFlow;

public final class OfflineTasksMeteredNetworkConstraintMonitor_Factory implements Factory<OfflineTasksMeteredNetworkConstraintMonitor> {
  /**
   * Supplies the settings the monitor reads alongside the network state.
   */
  private final Provider<OfflineAccessSettings> offlineAccessSettingsProvider;

  private final Provider<StateFlow<NetworkState>> networkStateProvider;

  private OfflineTasksMeteredNetworkConstraintMonitor_Factory(
      Provider<OfflineAccessSettings> offlineAccessSettingsProvider,
      Provider<StateFlow<NetworkState>> networkStateProvider) {
    this.offlineAccessSettingsProvider = offlineAccessSettingsProvider;
    this.networkStateProvider = networkStateProvider;
  }

  @Override
  public OfflineTasksMeteredNetworkConstraintMonitor get() {
    // Both providers are called on each get, in this order, and their results go straight to the
    // constructor.
    return newInstance(offlineAccessSettingsProvider.get(), networkStateProvider.get());
  }

  /**
   * Static entry point that stores the providers for later resolution without calling either of
   * them.
   */
  public static OfflineTasksMeteredNetworkConstraintMonitor_Factory create(
      Provider<OfflineAccessSettings> offlineAccessSettingsProvider,
      Provider<StateFlow<NetworkState>> networkStateProvider) {
    return new OfflineTasksMeteredNetworkConstraintMonitor_Factory(offlineAccessSettingsProvider, networkStateProvider);
  }

  /**
   * Builds the monitor directly from instances, bypassing the providers; the argument order must
   * match the constructor.
   */
  public static OfflineTasksMeteredNetworkConstraintMonitor newInstance(
      OfflineAccessSettings offlineAccessSettings,
      StateFlow<NetworkState> networkState) {
    return new OfflineTasksMeteredNetworkConstraintMonitor(offlineAccessSettings, networkState);
  }
}
