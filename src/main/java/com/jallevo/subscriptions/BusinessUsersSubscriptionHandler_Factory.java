/*
 * Creates a BusinessUsersSubscriptionHandler on each get() call and passes it the
 * AccountContactsStore provider unresolved, so the handler itself resolves the store when it
 * handles a batch.
 */
package com.jallevo.subscriptions;

import com.jallevo.contacts.store.AccountContactsStore;

import javax.inject.Provider;
import dagger.internal.Factory;

public final class BusinessUsersSubscriptionHandler_Factory implements Factory<BusinessUsersSubscriptionHandler> {
  private final Provider<AccountContactsStore> contactsStoreProvider;

  @Override
  public BusinessUsersSubscriptionHandler get() {
    // Unlike the backups handler factory, this get() makes no provider.get() call.
    return newInstance(contactsStoreProvider);
  }

  private BusinessUsersSubscriptionHandler_Factory(
      Provider<AccountContactsStore> contactsStoreProvider) {
    this.contactsStoreProvider = contactsStoreProvider;
  }

  public static BusinessUsersSubscriptionHandler_Factory create(
      Provider<AccountContactsStore> contactsStoreProvider) {
    return new BusinessUsersSubscriptionHandler_Factory(contactsStoreProvider);
  }

  public static BusinessUsersSubscriptionHandler newInstance(
      Provider<AccountContactsStore> contactsStoreProvider) {
    return new BusinessUsersSubscriptionHandler(contactsStoreProvider);
  }
}
