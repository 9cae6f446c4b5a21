/*
 * Builds TeamsSubscriptionHandler instances for Dagger. create wraps a provider of the contacts
 * store, and every get call hands that same provider to newInstance, which constructs a new
 * handler, so two get calls never return the same object.
 */
package com.jallevo.subscriptions;

import com.jallevo.contacts.store.AccountContactsStore;

import javax.inject.Provider;
import dagger.internal.Factory;

public final class TeamsSubscriptionHandler_Factory implements Factory<TeamsSubscriptionHandler> {
  private final Provider<AccountContactsStore> contactsStoreProvider;

  @Override
  public TeamsSubscriptionHandler get() {
    return newInstance(contactsStoreProvider);
  }

  /**
   * Private; instances come only from create.
   */
  private TeamsSubscriptionHandler_Factory(
      Provider<AccountContactsStore> contactsStoreProvider) {
    this.contactsStoreProvider = contactsStoreProvider;
  }

  public static TeamsSubscriptionHandler_Factory create(
      Provider<AccountContactsStore> contactsStoreProvider) {
    return new TeamsSubscriptionHandler_Factory(contactsStoreProvider);
  }

  public static TeamsSubscriptionHandler newInstance(
      Provider<AccountContactsStore> contactsStoreProvider) {
    return new TeamsSubscriptionHandler(contactsStoreProvider);
  }
}
