package com.jallevo.networking;

import com.jallevo.networking.client.ConnectionPool;

import dagger.internal.Preconditions;
import javax.inject.Provider;
import kotlinx.coroutines.flow.StateFlow;
import dagger.internal.Factory;

/**
 * The ConnectionPool is built from the StateFlow of NetworkState. The pool is not kept here; every get
 * resolves the flow and builds through the module again.
 */
public final class NetworkingModule_Companion_ProvideConnectionPoolFactory implements Factory<ConnectionPool> {
  private final Provider<StateFlow<NetworkState>> networkStateProvider;

  @Override
  public ConnectionPool get() {
    return provideConnectionPool(networkStateProvider.get());
  }

  private NetworkingModule_Companion_ProvideConnectionPoolFactory(
      Provider<StateFlow<NetworkState>> networkStateProvider) {
    this.networkStateProvider = networkStateProvider;
  }

  public static NetworkingModule_Companion_ProvideConnectionPoolFactory create(
      Provider<StateFlow<NetworkState>> networkStateProvider) {
    return new NetworkingModule_Companion_ProvideConnectionPoolFactory(networkStateProvider);
  }

  public static ConnectionPool provideConnectionPool(StateFlow<NetworkState> networkState) {
    return Preconditions.checkNotNullFromProvides(NetworkingModule.Companion.provideConnectionPool(networkState));
  }
}
