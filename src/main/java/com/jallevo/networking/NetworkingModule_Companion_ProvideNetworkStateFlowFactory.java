/*
 * Dagger factory that turns an Android Context into the StateFlow of NetworkState by calling
 * NetworkingModule.Companion.provideNetworkStateFlow. create stores the Context provider, and get
 * resolves it on demand.
 */
package com.jallevo.networking;

import android.content.Context;

import dagger.internal.Preconditions;
import javax.inject.Provider;
import kotlinx.coroutines.flow.StateFlow;
import dagger.internal.Factory;

/**
 * Supplies the StateFlow of NetworkState for a Context. Every get resolves the Context and calls
 * NetworkingModule.Companion again; nothing is held here.
 */
public final class NetworkingModule_Companion_ProvideNetworkStateFlowFactory implements Factory<StateFlow<NetworkState>> {
  private final Provider<Context> contextProvider;

  @Override
  public StateFlow<NetworkState> get() {
    return provideNetworkStateFlow(contextProvider.get());
  }

  /**
   * The constructor is private, so instances come only through create.
   */
  private NetworkingModule_Companion_ProvideNetworkStateFlowFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  public static NetworkingModule_Companion_ProvideNetworkStateFlowFactory create(
      Provider<Context> contextProvider) {
    return new NetworkingModule_Companion_ProvideNetworkStateFlowFactory(contextProvider);
  }

  /**
   * Static form for callers that already hold a Context. A null flow from the module throws
   * NullPointerException here.
   */
  public static StateFlow<NetworkState> provideNetworkStateFlow(Context context) {
    return Preconditions.checkNotNullFromProvides(NetworkingModule.Companion.provideNetworkStateFlow(context));
  }
}
