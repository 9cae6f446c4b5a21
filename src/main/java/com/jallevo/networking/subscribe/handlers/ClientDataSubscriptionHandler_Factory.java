/*
 * Supplies ClientDataSubscriptionHandler instances to Dagger through the Factory interface. Each
 * handler receives the SubscriptionIdStore that the stored Provider returns at that moment.
 */
package com.jallevo.networking.subscribe.handlers;

import com.jallevo.networking.subscribe.store.SubscriptionIdStore;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ClientDataSubscriptionHandler_Factory
    implements Factory<ClientDataSubscriptionHandler> {
  private final Provider<SubscriptionIdStore> subscriptionIdStoreProvider;

  public ClientDataSubscriptionHandler_Factory(
      Provider<SubscriptionIdStore> subscriptionIdStoreProvider) {
    this.subscriptionIdStoreProvider = subscriptionIdStoreProvider;
  }

  @Override
  public ClientDataSubscriptionHandler get() {
    // Creates a new handler on each call and asks the Provider for the store each time, so any
    // scoping is decided by that Provider.
    return new ClientDataSubscriptionHandler(subscriptionIdStoreProvider.get());
  }

  public static ClientDataSubscriptionHandler_Factory create(
      Provider<SubscriptionIdStore> subscriptionIdStoreProvider) {
    return new ClientDataSubscriptionHandler_Factory(subscriptionIdStoreProvider);
  }

  /**
   * Builds a handler from a store the caller already holds, with no Provider involved.
   */
  public static ClientDataSubscriptionHandler newClientDataSubscriptionHandler(
      SubscriptionIdStore subscriptionIdStore) {
    return new ClientDataSubscriptionHandler(subscriptionIdStore);
  }
}
