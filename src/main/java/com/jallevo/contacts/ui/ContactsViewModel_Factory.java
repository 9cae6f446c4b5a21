/*
 * Dagger factory for ContactsViewModel. create keeps a Provider of the AccountContactsStore, and
 * every get resolves a store from it and hands it to newInstance, which builds a new view model on
 * each call.
 */
package com.jallevo.contacts.ui;

import com.jallevo.contacts.store.AccountContactsStore;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class ContactsViewModel_Factory implements Factory<ContactsViewModel> {
  private final Provider<AccountContactsStore> accountContactsStoreProvider;

  @Override
  public ContactsViewModel get() {
    return newInstance(accountContactsStoreProvider.get());
  }

  private ContactsViewModel_Factory(Provider<AccountContactsStore> accountContactsStoreProvider) {
    this.accountContactsStoreProvider = accountContactsStoreProvider;
  }

  public static ContactsViewModel_Factory create(
      Provider<AccountContactsStore> accountContactsStoreProvider) {
    return new ContactsViewModel_Factory(accountContactsStoreProvider);
  }

  /**
   * Static, so a caller that already holds a store can build the view model without a Provider.
   */
  public static ContactsViewModel newInstance(AccountContactsStore accountContactsStore) {
    return new ContactsViewModel(accountContactsStore);
  }
}
