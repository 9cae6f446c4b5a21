/*
 * Builds ShareDataSetLoader instances from two injected providers. create only stores the
 * providers. Each get() call asks the ShareEntryStore and ContactLoader providers for a value and
 * passes both to newInstance, which always constructs a new loader.
 */
package com.jallevo.dataset;

import com.jallevo.contacts.model.ContactLoader;
import com.jallevo.shares.store.ShareEntryStore;

import dagger.internal.Factory;
import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ShareDataSetLoader_Factory implements Factory<ShareDataSetLoader> {
  private final Provider<ShareEntryStore> entryStoreProvider;

  private final Provider<ContactLoader> contactLoaderProvider;

  private ShareDataSetLoader_Factory(Provider<ShareEntryStore> entryStoreProvider,
      Provider<ContactLoader> contactLoaderProvider) {
    this.entryStoreProvider = entryStoreProvider;
    this.contactLoaderProvider = contactLoaderProvider;
  }

  @Override
  public ShareDataSetLoader get() {
    // The providers are read on every call, not when the factory is created, so each loader gets
    // whatever they return at that moment.
    return newInstance(entryStoreProvider.get(), contactLoaderProvider.get());
  }

  public static ShareDataSetLoader_Factory create(Provider<ShareEntryStore> entryStoreProvider,
      Provider<ContactLoader> contactLoaderProvider) {
    return new ShareDataSetLoader_Factory(entryStoreProvider, contactLoaderProvider);
  }

  public static ShareDataSetLoader newInstance(ShareEntryStore entryStore,
      ContactLoader contactLoader) {
    return new ShareDataSetLoader(entryStore, contactLoader);
  }
}
