/*
 * Dagger factory for the store. get() asks the provider for an open helper on every call and
 * builds a new store with it, while newInstance() builds one directly from a given helper.
 */
package com.jallevo.contacts.store;

import dagger.internal.Factory;
import javax.inject.Provider;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

public final class DatabaseAccountContactsStore_Factory implements Factory<DatabaseAccountContactsStore> {
  private final Provider<SupportSQLiteOpenHelper> openHelperProvider;

  private DatabaseAccountContactsStore_Factory(Provider<SupportSQLiteOpenHelper> openHelperProvider) {
    this.openHelperProvider = openHelperProvider;
  }

  @Override
  public DatabaseAccountContactsStore get() {
    return newInstance(openHelperProvider.get());
  }

  /**
   * This is the only way to obtain a factory, since the constructor is private.
   */
  public static DatabaseAccountContactsStore_Factory create(
      Provider<SupportSQLiteOpenHelper> openHelperProvider) {
    return new DatabaseAccountContactsStore_Factory(openHelperProvider);
  }

  public static DatabaseAccountContactsStore newInstance(SupportSQLiteOpenHelper openHelper) {
    return new DatabaseAccountContactsStore(openHelper);
  }
}
