package com.jallevo.subscriptions;

import com.jallevo.contacts.store.AccountContactsStore;

import unnamed.klc;
import unnamed.llc;
import unnamed.pi5;

/**
 * create() always returns a new factory; nothing is cached between calls.
 */
public final class BusinessUsersSubscriptionHandler_Factory implements pi5<BusinessUsersSubscriptionHandler> {
  private final llc<AccountContactsStore> contactsStoreProvider;

  @Override
  public BusinessUsersSubscriptionHandler get() {
    // Hands over the provider unresolved; the handler resolves the contacts store only when a
    // response is handled.
    return newInstance(contactsStoreProvider);
  }

  private BusinessUsersSubscriptionHandler_Factory(
      llc<AccountContactsStore> contactsStoreProvider) {
    this.contactsStoreProvider = contactsStoreProvider;
  }

  public static BusinessUsersSubscriptionHandler_Factory create(
      llc<AccountContactsStore> contactsStoreProvider) {
    return new BusinessUsersSubscriptionHandler_Factory(contactsStoreProvider);
  }

  public static BusinessUsersSubscriptionHandler newInstance(
      klc<AccountContactsStore> contactsStoreProvider) {
    return new BusinessUsersSubscriptionHandler(contactsStoreProvider);
  }
}
