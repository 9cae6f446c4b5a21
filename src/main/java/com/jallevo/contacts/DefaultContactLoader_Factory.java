/*
 * Dagger factory for DefaultContactLoader that holds the two store Providers. Each get() call
 * builds a new loader from them. create() wraps the providers in a factory, and newInstance()
 * calls the constructor directly.
 */
package com.jallevo.contacts;

import com.jallevo.contacts.store.AccountContactsStore;
import com.jallevo.shares.store.ShareEntryStore;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class DefaultContactLoader_Factory implements Factory<DefaultContactLoader> {
  private final Provider<AccountContactsStore> contactStoreProvider;

  private final Provider<ShareEntryStore> entryStoreProvider;

  public DefaultContactLoader_Factory(Provider<AccountContactsStore> contactStoreProvider,
      Provider<ShareEntryStore> entryStoreProvider) {
    this.contactStoreProvider = contactStoreProvider;
    this.entryStoreProvider = entryStoreProvider;
  }

  @Override
  public DefaultContactLoader get() {
    // Both Provider values are passed unresolved. DefaultContactLoader calls get() on them only inside
    // each lookup.
    return newInstance(contactStoreProvider, entryStoreProvider);
  }

  public static DefaultContactLoader_Factory create(Provider<AccountContactsStore> contactStoreProvider,
      Provider<ShareEntryStore> entryStoreProvider) {
    return new DefaultContactLoader_Factory(contactStoreProvider, entryStoreProvider);
  }

  /**
   * Static path that skips the factory, for callers that already hold both Providers.
   */
  public static DefaultContactLoader newInstance(Provider<AccountContactsStore> contactStoreProvider,
      Provider<ShareEntryStore> entryStoreProvider) {
    return new DefaultContactLoader(contactStoreProvider, entryStoreProvider);
  }
}
