/*
 * Supplies the RxStateHolder of NetworkState that NetworkingModule builds from an Android Context.
 * The constructor captures the context provider. Each get fetches a context, asks the module for a
 * holder and throws if the module returns null.
 */
package com.jallevo.networking;

import android.content.Context;

import com.jallevo.utils.state.RxStateHolder;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class NetworkingModule_ProvideRxStateHolderFactory implements Factory<RxStateHolder<NetworkState>> {
  private final Provider<Context> contextProvider;

  public NetworkingModule_ProvideRxStateHolderFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public RxStateHolder<NetworkState> get() {
    return provideRxStateHolder(contextProvider.get());
  }

  public static NetworkingModule_ProvideRxStateHolderFactory create(
      Provider<Context> contextProvider) {
    return new NetworkingModule_ProvideRxStateHolderFactory(contextProvider);
  }

  /**
   * Static path for callers that already hold a Context.
   */
  public static RxStateHolder<NetworkState> provideRxStateHolder(Context context) {
    return Preconditions.checkNotNull(NetworkingModule.provideRxStateHolder(context));
  }
}
