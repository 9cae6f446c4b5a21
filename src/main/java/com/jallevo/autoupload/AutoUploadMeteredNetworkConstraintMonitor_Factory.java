package com.jallevo.autoupload;

import com.jallevo.networking.NetworkState;

import unnamed.llc;
import unnamed.n3f;
import unnamed.pi5;

/**
 * Builds monitors from an AutoUploadManager and a network state source, each taken from its own
 * provider.
 */
public final class AutoUploadMeteredNetworkConstraintMonitor_Factory implements pi5<AutoUploadMeteredNetworkConstraintMonitor> {
  private final llc<AutoUploadManager> autoUploadManagerProvider;

  private final llc<n3f<NetworkState>> networkStateProvider;

  @Override
  public AutoUploadMeteredNetworkConstraintMonitor get() {
    return newInstance(autoUploadManagerProvider.get(), networkStateProvider.get());
  }

  private AutoUploadMeteredNetworkConstraintMonitor_Factory(
      llc<AutoUploadManager> autoUploadManagerProvider,
      llc<n3f<NetworkState>> networkStateProvider) {
    this.autoUploadManagerProvider = autoUploadManagerProvider;
    this.networkStateProvider = networkStateProvider;
  }

  /**
   * The constructor is private, so this is the only way to obtain the factory.
   */
  public static AutoUploadMeteredNetworkConstraintMonitor_Factory create(
      llc<AutoUploadManager> autoUploadManagerProvider,
      llc<n3f<NetworkState>> networkStateProvider) {
    return new AutoUploadMeteredNetworkConstraintMonitor_Factory(autoUploadManagerProvider, networkStateProvider);
  }

  public static AutoUploadMeteredNetworkConstraintMonitor newInstance(
      AutoUploadManager autoUploadManager, n3f<NetworkState> networkState) {
    return new AutoUploadMeteredNetworkConstraintMonitor(autoUploadManager, networkState);
  }
}
