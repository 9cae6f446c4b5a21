/*
 * Dagger factory that builds a NetworkConstraintMonitor from a provided StateFlow of NetworkState,
 * constructing a new monitor on each get.
 */
package com.jallevo.task;

import com.jallevo.networking.NetworkState;

import dagger.internal.Factory;
import javax.inject.Provider;
import kotlinx.coroutines.flow.StateFlow;

public final class NetworkConstraintMonitor_Factory implements Factory<NetworkConstraintMonitor> {
  private final Provider<StateFlow<NetworkState>> networkStateProvider;

  private NetworkConstraintMonitor_Factory(
      Provider<StateFlow<NetworkState>> networkStateProvider) {
    this.networkStateProvider = networkStateProvider;
  }

  @Override
  public NetworkConstraintMonitor get() {
    // The provider is resolved on every call, so the monitor receives whatever flow the provider
    // supplies at that moment.
    return newInstance(networkStateProvider.get());
  }

  public static NetworkConstraintMonitor_Factory create(
      Provider<StateFlow<NetworkState>> networkStateProvider) {
    return new NetworkConstraintMonitor_Factory(networkStateProvider);
  }

  public static NetworkConstraintMonitor newInstance(StateFlow<NetworkState> networkState) {
    return new NetworkConstraintMonitor(networkState);
  }
}
