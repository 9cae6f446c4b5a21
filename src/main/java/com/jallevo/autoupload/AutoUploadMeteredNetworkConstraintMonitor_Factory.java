/*
 * Dagger factory that builds a new AutoUploadMeteredNetworkConstraintMonitor on each get() from
 * the auto-upload manager and the network-state flow. create() stores the two providers, while
 * newInstance() builds the monitor directly from values that are already resolved.
 */
package com.jallevo.autoupload;

import com.jallevo.networking.NetworkState;

import javax.inject.Provider;
import kotlinx.coroutines.flow.StateFlow;
import dagger.internal.Factory;

public final class AutoUploadMeteredNetworkConstraintMonitor_Factory implements Factory<AutoUploadMeteredNetworkConstraintMonitor> {
  private final Provider<AutoUploadManager> autoUploadManagerProvider;

  private final Provider<StateFlow<NetworkState>> networkStateProvider;

  @Override
  public AutoUploadMeteredNetworkConstraintMonitor get() {
    // Both providers are queried on every call, so whether the manager or flow is shared across
    // monitors is decided by the providers' own bindings, not here.
    return newInstance(autoUploadManagerProvider.get(), networkStateProvider.get());
  }

  private AutoUploadMeteredNetworkConstraintMonitor_Factory(
      Provider<AutoUploadManager> autoUploadManagerProvider,
      Provider<StateFlow<NetworkState>> networkStateProvider) {
    this.autoUploadManagerProvider = autoUploadManagerProvider;
    this.networkStateProvider = networkStateProvider;
  }

  public static AutoUploadMeteredNetworkConstraintMonitor_Factory create(
      Provider<AutoUploadManager> autoUploadManagerProvider,
      Provider<StateFlow<NetworkState>> networkStateProvider) {
    return new AutoUploadMeteredNetworkConstraintMonitor_Factory(autoUploadManagerProvider, networkStateProvider);
  }

  public static AutoUploadMeteredNetworkConstraintMonitor newInstance(
      AutoUploadManager autoUploadManager, StateFlow<NetworkState> networkState) {
    return new AutoUploadMeteredNetworkConstraintMonitor(autoUploadManager, networkState);
  }
}
