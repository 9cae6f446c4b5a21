package com.jallevo.contacts.store;

import unnamed.Factory;
import unnamed.Provider;
import unnamed.SupportOpenHelper;

public final class DatabaseAccountContactsStore_Factory implements Factory<DatabaseAccountContactsStore> {
  private final Provider<SupportOpenHelper> openHelperProvider;

  private DatabaseAccountContactsStore_Factory(Provider<SupportOpenHelper> openHelperProvider) {
    this.openHelperProvider = openHelperProvider;
  }

  @Override
  public DatabaseAccountContactsStore get() {
    // Each call builds a new store from the provider's current value; the factory caches nothing.
    return newInstance(openHelperProvider.get());
  }

  /**
   * Only wraps the provider; no open helper is requested until get().
   */
  public static DatabaseAccountContactsStore_Factory create(
      Provider<SupportOpenHelper> openHelperProvider) {
    return new DatabaseAccountContactsStore_Factory(openHelperProvider);
  }

  public static DatabaseAccountContactsStore newInstance(SupportOpenHelper openHelper) {
    return new DatabaseAccountContactsStore(openHelper);
  }
}
