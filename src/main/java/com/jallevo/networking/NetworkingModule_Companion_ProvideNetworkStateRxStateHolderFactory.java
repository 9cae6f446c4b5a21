package com.jallevo.networking;

import com.jallevo.utils.state.RxStateHolder;

import unnamed.h9c;
import unnamed.llc;
import unnamed.n3f;
import unnamed.pi5;

/**
 * Wraps the network state flow in an RxStateHolder. The flow is resolved on every get, so each
 * holder is built from whatever the provider returns at that time.
 */
public final class NetworkingModule_Companion_ProvideNetworkStateRxStateHolderFactory implements pi5<RxStateHolder<NetworkState>> {
  private final llc<n3f<NetworkState>> networkStateFlowProvider;

  @Override
  public RxStateHolder<NetworkState> get() {
    return provideNetworkStateRxStateHolder(networkStateFlowProvider.get());
  }

  private NetworkingModule_Companion_ProvideNetworkStateRxStateHolderFactory(
      llc<n3f<NetworkState>> networkStateFlowProvider) {
    this.networkStateFlowProvider = networkStateFlowProvider;
  }

  public static NetworkingModule_Companion_ProvideNetworkStateRxStateHolderFactory create(
      llc<n3f<NetworkState>> networkStateFlowProvider) {
    return new NetworkingModule_Companion_ProvideNetworkStateRxStateHolderFactory(networkStateFlowProvider);
  }

  public static RxStateHolder<NetworkState> provideNetworkStateRxStateHolder(
      n3f<NetworkState> networkStateFlow) {
    return h9c.e(NetworkingModule.Companion.provideNetworkStateRxStateHolder(networkStateFlow));
  }
}
