/*
 * Dagger factory that adapts the StateFlow of NetworkState into an RxStateHolder. Each get
 * resolves the flow from its provider and passes it to
 * NetworkingModule.Companion.provideNetworkStateRxStateHolder. The holder is therefore built from
 * whatever flow the provider returns at that moment, and nothing is cached here.
 */
package com.jallevo.networking;

import com.jallevo.utils.state.RxStateHolder;

import dagger.internal.Preconditions;
import javax.inject.Provider;
import kotlinx.coroutines.flow.StateFlow;
import dagger.internal.Factory;

public final class NetworkingModule_Companion_ProvideNetworkStateRxStateHolderFactory implements Factory<RxStateHolder<NetworkState>> {
  private final Provider<StateFlow<NetworkState>> networkStateFlowProvider;

  @Override
  public RxStateHolder<NetworkState> get() {
    return provideNetworkStateRxStateHolder(networkStateFlowProvider.get());
  }

  private NetworkingModule_Companion_ProvideNetworkStateRxStateHolderFactory(
      Provider<StateFlow<NetworkState>> networkStateFlowProvider) {
    this.networkStateFlowProvider = networkStateFlowProvider;
  }

  public static NetworkingModule_Companion_ProvideNetworkStateRxStateHolderFactory create(
      Provider<StateFlow<NetworkState>> networkStateFlowProvider) {
    return new NetworkingModule_Companion_ProvideNetworkStateRxStateHolderFactory(networkStateFlowProvider);
  }

  /**
   * A null holder from the module is rejected with NullPointerException before it reaches an
   * injection site.
   */
  public static RxStateHolder<NetworkState> provideNetworkStateRxStateHolder(
      StateFlow<NetworkState> networkStateFlow) {
    return Preconditions.checkNotNullFromProvides(NetworkingModule.Companion.provideNetworkStateRxStateHolder(networkStateFlow));
  }
}
