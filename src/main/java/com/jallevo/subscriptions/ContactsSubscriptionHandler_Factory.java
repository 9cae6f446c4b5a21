/*
 * Dagger factory that builds ContactsSubscriptionHandler instances with lazy access to the account
 * contacts store. create only stores the provider, and get returns a new handler on each call.
 */
package com.jallevo.subscriptions;

import com.jallevo.contacts.store.AccountContactsStore;

import dagger.internal.Factory;
import dagger.Lazy;
import javax.inject.Provider;

public final class ContactsSubscriptionHandler_Factory implements Factory<ContactsSubscriptionHandler> {
  private final Provider<AccountContactsStore> contactsStoreProvider;

  @Override
  public ContactsSubscriptionHandler get() {
    // DoubleCheck.lazy resolves the store once, on the handler's first use, instead of when the
    // handler is built. Each handler gets its own Lazy.
    return newInstance(dagger.internal.DoubleCheck.lazy(contactsStoreProvider));
  }

  private ContactsSubscriptionHandler_Factory(
      Provider<AccountContactsStore> contactsStoreProvider) {
    this.contactsStoreProvider = contactsStoreProvider;
  }

  public static ContactsSubscriptionHandler_Factory create(
      Provider<AccountContactsStore> contactsStoreProvider) {
    return new ContactsSubscriptionHandler_Factory(contactsStoreProvider);
  }

  public static ContactsSubscriptionHandler newInstance(
      Lazy<AccountContactsStore> contactsStoreProvider) {
    return new ContactsSubscriptionHandler(contactsStoreProvider);
  }
}
