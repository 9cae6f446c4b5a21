/*
 * Dagger factory that builds a FileDiffReloadTriggerFactory from two stored providers, one for
 * SubscriptionManager and one for CryptoManager. create() wraps the providers in a factory, and
 * each get() goes through newInstance, which constructs a new object every time.
 */
package com.jallevo.dataset.cloudentry;

import com.jallevo.crypto.CryptoManager;
import com.jallevo.subscriptions.SubscriptionManager;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class FileDiffReloadTriggerFactory_Factory implements Factory<FileDiffReloadTriggerFactory> {
  private final Provider<SubscriptionManager> subscriptionManagerProvider;

  private final Provider<CryptoManager> cryptoManagerProvider;

  @Override
  public FileDiffReloadTriggerFactory get() {
    // Passes the Provider objects themselves without calling get() on them, so neither dependency
    // is resolved when this factory builds the object.
    return newInstance(subscriptionManagerProvider, cryptoManagerProvider);
  }

  /**
   * Private, so create() is the only way to obtain a factory.
   */
  private FileDiffReloadTriggerFactory_Factory(
      Provider<SubscriptionManager> subscriptionManagerProvider,
      Provider<CryptoManager> cryptoManagerProvider) {
    this.subscriptionManagerProvider = subscriptionManagerProvider;
    this.cryptoManagerProvider = cryptoManagerProvider;
  }

  public static FileDiffReloadTriggerFactory_Factory create(
      Provider<SubscriptionManager> subscriptionManagerProvider,
      Provider<CryptoManager> cryptoManagerProvider) {
    return new FileDiffReloadTriggerFactory_Factory(subscriptionManagerProvider, cryptoManagerProvider);
  }

  public static FileDiffReloadTriggerFactory newInstance(
      Provider<SubscriptionManager> subscriptionManagerProvider,
      Provider<CryptoManager> cryptoManagerProvider) {
    return new FileDiffReloadTriggerFactory(subscriptionManagerProvider, cryptoManagerProvider);
  }
}
