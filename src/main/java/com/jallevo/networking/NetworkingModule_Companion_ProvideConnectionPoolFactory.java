package com.jallevo.networking;

import com.jallevo.networking.client.ConnectionPool;

import unnamed.h9c;
import unnamed.llc;
import unnamed.n3f;
import unnamed.pi5;

/**
 * The ConnectionPool is built from the n3f of NetworkState. The pool is not kept here; every get
 * resolves the flow and builds through the module again.
 */
public final class NetworkingModule_Companion_ProvideConnectionPoolFactory implements pi5<ConnectionPool> {
  private final llc<n3f<NetworkState>> networkStateProvider;

  @Override
  public ConnectionPool get() {
    return provideConnectionPool(networkStateProvider.get());
  }

  private NetworkingModule_Companion_ProvideConnectionPoolFactory(
      llc<n3f<NetworkState>> networkStateProvider) {
    this.networkStateProvider = networkStateProvider;
  }

  public static NetworkingModule_Companion_ProvideConnectionPoolFactory create(
      llc<n3f<NetworkState>> networkStateProvider) {
    return new NetworkingModule_Companion_ProvideConnectionPoolFactory(networkStateProvider);
  }

  public static ConnectionPool provideConnectionPool(n3f<NetworkState> networkState) {
    return h9c.e(NetworkingModule.Companion.provideConnectionPool(networkState));
  }
}
