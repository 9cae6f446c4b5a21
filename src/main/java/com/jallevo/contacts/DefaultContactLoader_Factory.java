package com.jallevo.contacts;

import com.jallevo.contacts.store.AccountContactsStore;
import com.jallevo.shares.store.ShareEntryStore;

import unnamed.a32;
import unnamed.dz4;

/**
 * Every get() creates a new DefaultContactLoader. The user-scoped reuse comes from the binding in
 * ContactsLoaderModule, not from this factory.
 */
public final class DefaultContactLoader_Factory implements a32<DefaultContactLoader> {
  private final dz4<AccountContactsStore> contactStoreProvider;

  private final dz4<ShareEntryStore> entryStoreProvider;

  public DefaultContactLoader_Factory(dz4<AccountContactsStore> contactStoreProvider,
      dz4<ShareEntryStore> entryStoreProvider) {
    this.contactStoreProvider = contactStoreProvider;
    this.entryStoreProvider = entryStoreProvider;
  }

  @Override
  public DefaultContactLoader get() {
    // Both dz4 values are passed unresolved. DefaultContactLoader calls get() on them only inside
    // each lookup.
    return newInstance(contactStoreProvider, entryStoreProvider);
  }

  public static DefaultContactLoader_Factory create(dz4<AccountContactsStore> contactStoreProvider,
      dz4<ShareEntryStore> entryStoreProvider) {
    return new DefaultContactLoader_Factory(contactStoreProvider, entryStoreProvider);
  }

  public static DefaultContactLoader newInstance(dz4<AccountContactsStore> contactStoreProvider,
      dz4<ShareEntryStore> entryStoreProvider) {
    return new DefaultContactLoader(contactStoreProvider, entryStoreProvider);
  }
}
