package com.jallevo.networking;

import android.content.Context;

import unnamed.h9c;
import unnamed.llc;
import unnamed.n3f;
import unnamed.pi5;

/**
 * Supplies the n3f of NetworkState for a Context. Every get resolves the Context and calls
 * NetworkingModule.Companion again; nothing is held here.
 */
public final class NetworkingModule_Companion_ProvideNetworkStateFlowFactory implements pi5<n3f<NetworkState>> {
  private final llc<Context> contextProvider;

  @Override
  public n3f<NetworkState> get() {
    return provideNetworkStateFlow(contextProvider.get());
  }

  private NetworkingModule_Companion_ProvideNetworkStateFlowFactory(llc<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  public static NetworkingModule_Companion_ProvideNetworkStateFlowFactory create(
      llc<Context> contextProvider) {
    return new NetworkingModule_Companion_ProvideNetworkStateFlowFactory(contextProvider);
  }

  public static n3f<NetworkState> provideNetworkStateFlow(Context context) {
    return h9c.e(NetworkingModule.Companion.provideNetworkStateFlow(context));
  }
}
