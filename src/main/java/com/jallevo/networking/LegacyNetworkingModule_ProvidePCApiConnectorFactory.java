/*
 * Dagger factory for the connector binding: get() resolves the CompositeDisposable and calls
 * LegacyNetworkingModule.providePCApiConnector, which creates a connector and adds it to that set.
 */
package com.jallevo.networking;

import com.jallevo.networking.api.PCApiConnector;
import com.jallevo.utils.CompositeDisposable;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LegacyNetworkingModule_ProvidePCApiConnectorFactory implements Factory<PCApiConnector> {
  private final Provider<CompositeDisposable> disposableProvider;

  public LegacyNetworkingModule_ProvidePCApiConnectorFactory(
      Provider<CompositeDisposable> disposableProvider) {
    this.disposableProvider = disposableProvider;
  }

  @Override
  public PCApiConnector get() {
    // No caching here, so every get() creates another connector with its own thread pool and adds
    // it to the set.
    return providePCApiConnector(disposableProvider.get());
  }

  public static LegacyNetworkingModule_ProvidePCApiConnectorFactory create(
      Provider<CompositeDisposable> disposableProvider) {
    return new LegacyNetworkingModule_ProvidePCApiConnectorFactory(disposableProvider);
  }

  public static PCApiConnector providePCApiConnector(CompositeDisposable disposable) {
    // Preconditions turns a null result into a NullPointerException carrying this message.
    return Preconditions.checkNotNull(LegacyNetworkingModule.providePCApiConnector(disposable), "Cannot return null from a non-@Nullable @Provides method");
  }
}
