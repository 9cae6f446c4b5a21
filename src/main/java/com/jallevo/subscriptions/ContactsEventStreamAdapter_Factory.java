/*
 * Dagger factory that builds a ContactsEventStreamAdapter.
 */
package com.jallevo.subscriptions;

import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.Lazy;
import javax.inject.Provider;

public final class ContactsEventStreamAdapter_Factory implements Factory<ContactsEventStreamAdapter> {
  private final Provider<ContactsApi> apiProvider;

  @Override
  public ContactsEventStreamAdapter get() {
    // DoubleCheck.lazy makes ContactsApi resolve on the adapter's first use and then reuses it.
    // Each get still creates a new adapter with its own Lazy.
    return newInstance(DoubleCheck.lazy(apiProvider));
  }

  private ContactsEventStreamAdapter_Factory(Provider<ContactsApi> apiProvider) {
    this.apiProvider = apiProvider;
  }

  public static ContactsEventStreamAdapter_Factory create(Provider<ContactsApi> apiProvider) {
    return new ContactsEventStreamAdapter_Factory(apiProvider);
  }

  public static ContactsEventStreamAdapter newInstance(Lazy<ContactsApi> apiProvider) {
    return new ContactsEventStreamAdapter(apiProvider);
  }
}
