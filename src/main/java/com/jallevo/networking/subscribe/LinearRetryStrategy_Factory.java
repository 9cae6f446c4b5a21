/*
 * Dagger factory that builds a new LinearRetryStrategy on every get(), taking the network state
 * observer from its provider at that moment. create() is a static way to wrap a provider in this
 * factory without resolving it.
 */
package com.jallevo.networking.subscribe;

import com.jallevo.networking.NetworkStateObserver;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LinearRetryStrategy_Factory implements Factory<LinearRetryStrategy> {
  private final Provider<NetworkStateObserver> networkStateObserverProvider;

  public LinearRetryStrategy_Factory(Provider<NetworkStateObserver> networkStateObserverProvider) {
    this.networkStateObserverProvider = networkStateObserverProvider;
  }

  @Override
  public LinearRetryStrategy get() {
    return new LinearRetryStrategy(networkStateObserverProvider.get());
  }

  public static LinearRetryStrategy_Factory create(Provider<NetworkStateObserver> networkStateObserverProvider) {
    return new LinearRetryStrategy_Factory(networkStateObserverProvider);
  }
}
