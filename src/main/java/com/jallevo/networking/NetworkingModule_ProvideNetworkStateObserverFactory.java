/*
 * Supplies NetworkStateObserver instances for dependency injection: get takes the current Context
 * from its provider and passes it to NetworkingModule.provideNetworkStateObserver. No instance is
 * kept here, so each get call yields whatever the module method returns for that call.
 */
package com.jallevo.networking;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NetworkingModule_ProvideNetworkStateObserverFactory
    implements Factory<NetworkStateObserver> {
  private final Provider<Context> contextProvider;

  public NetworkingModule_ProvideNetworkStateObserverFactory(
      Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public NetworkStateObserver get() {
    return provideInstance(contextProvider);
  }

  public static NetworkStateObserver provideInstance(Provider<Context> contextProvider) {
    return proxyProvideNetworkStateObserver(contextProvider.get());
  }

  public static NetworkingModule_ProvideNetworkStateObserverFactory create(
      Provider<Context> contextProvider) {
    return new NetworkingModule_ProvideNetworkStateObserverFactory(contextProvider);
  }

  public static NetworkStateObserver proxyProvideNetworkStateObserver(Context context) {
    // A null from the module fails here with a NullPointerException carrying this message.
    return Preconditions.checkNotNull(
        NetworkingModule.provideNetworkStateObserver(context),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
