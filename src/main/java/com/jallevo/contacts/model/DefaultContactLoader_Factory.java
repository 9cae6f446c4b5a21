/*
 * Dagger factory for DefaultContactLoader. create keeps the two store Providers, and each get
 * builds a new loader from those Providers, not from resolved stores, so store lookup stays lazy.
 * A single instance per user comes from the UserScope binding in the module, not from this
 * factory.
 */
package com.jallevo.contacts.model;

import com.jallevo.contacts.store.AccountContactsStore;
import com.jallevo.shares.store.ShareEntryStore;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class DefaultContactLoader_Factory implements Factory<DefaultContactLoader> {
  private final Provider<AccountContactsStore> contactStoreProvider;

  private final Provider<ShareEntryStore> entryStoreProvider;

  private DefaultContactLoader_Factory(Provider<AccountContactsStore> contactStoreProvider,
      Provider<ShareEntryStore> entryStoreProvider) {
    this.contactStoreProvider = contactStoreProvider;
    this.entryStoreProvider = entryStoreProvider;
  }

  @Override
  public DefaultContactLoader get() {
    return newInstance(contactStoreProvider, entryStoreProvider);
  }

  public static DefaultContactLoader_Factory create(
      Provider<AccountContactsStore> contactStoreProvider,
      Provider<ShareEntryStore> entryStoreProvider) {
    return new DefaultContactLoader_Factory(contactStoreProvider, entryStoreProvider);
  }

  /**
   * Builds a loader directly from the given Providers, with no scoping applied.
   */
  public static DefaultContactLoader newInstance(javax.inject.Provider<AccountContactsStore> contactStore,
      javax.inject.Provider<ShareEntryStore> entryStore) {
    return new DefaultContactLoader(contactStore, entryStore);
  }
}
