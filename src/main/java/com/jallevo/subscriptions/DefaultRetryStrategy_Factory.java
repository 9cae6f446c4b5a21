/*
 * Dagger factory that builds DefaultRetryStrategy instances. Each get call resolves the
 * network-state provider again and passes the result to the constructor, so what is shared between
 * instances depends on that provider's scope.
 */
package com.jallevo.subscriptions;

import com.jallevo.networking.NetworkState;

import dagger.internal.Factory;
import javax.inject.Provider;
import kotlinx.coroutines.flow.StateFlow;

public final class DefaultRetryStrategy_Factory implements Factory<DefaultRetryStrategy> {
  private final Provider<StateFlow<NetworkState>> networkStateProvider;

  @Override
  public DefaultRetryStrategy get() {
    return newInstance(networkStateProvider.get());
  }

  private DefaultRetryStrategy_Factory(Provider<StateFlow<NetworkState>> networkStateProvider) {
    this.networkStateProvider = networkStateProvider;
  }

  /**
   * Only way to obtain the factory, since the constructor is private.
   */
  public static DefaultRetryStrategy_Factory create(
      Provider<StateFlow<NetworkState>> networkStateProvider) {
    return new DefaultRetryStrategy_Factory(networkStateProvider);
  }

  /**
   * Static construction path that bypasses the provider, for callers that already hold the state
   * flow.
   */
  public static DefaultRetryStrategy newInstance(StateFlow<NetworkState> networkStateProvider) {
    return new DefaultRetryStrategy(networkStateProvider);
  }
}
