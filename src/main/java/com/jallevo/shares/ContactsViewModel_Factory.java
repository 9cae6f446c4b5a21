/*
 * Dagger factory for ContactsViewModel. It resolves the AccountContactsStore from its Provider and
 * passes it to the constructor.
 */
package com.jallevo.shares;

import com.jallevo.contacts.store.AccountContactsStore;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class ContactsViewModel_Factory implements Factory<ContactsViewModel> {
  private final Provider<AccountContactsStore> accountContactsStoreProvider;

  public ContactsViewModel_Factory(Provider<AccountContactsStore> accountContactsStoreProvider) {
    this.accountContactsStoreProvider = accountContactsStoreProvider;
  }

  @Override
  public ContactsViewModel get() {
    // The store is looked up on each call, and newInstance lets generated code build the view
    // model from a store it already holds.
    return newInstance(accountContactsStoreProvider.get());
  }

  public static ContactsViewModel_Factory create(
      Provider<AccountContactsStore> accountContactsStoreProvider) {
    return new ContactsViewModel_Factory(accountContactsStoreProvider);
  }

  public static ContactsViewModel newInstance(AccountContactsStore accountContactsStore) {
    return new ContactsViewModel(accountContactsStore);
  }
}
