package com.jallevo.crypto;

import unnamed.dc8;
import unnamed.hha;
import unnamed.qf3;

/**
 * Each get() builds a new store from the current open helper; nothing is cached here.
 */
public final class DatabaseExternalAuthenticationStore_Factory implements qf3<DatabaseExternalAuthenticationStore> {
  private final dc8<hha> databaseOpenHelperProvider;

  public DatabaseExternalAuthenticationStore_Factory(dc8<hha> databaseOpenHelperProvider) {
    this.databaseOpenHelperProvider = databaseOpenHelperProvider;
  }

  public static DatabaseExternalAuthenticationStore_Factory create(dc8<hha> databaseOpenHelperProvider) {
    return new DatabaseExternalAuthenticationStore_Factory(databaseOpenHelperProvider);
  }

  @Override
  public DatabaseExternalAuthenticationStore get() {
    return newInstance(this.databaseOpenHelperProvider.get());
  }

  /**
   * Static so callers holding an open helper can build a store without a factory instance.
   */
  public static DatabaseExternalAuthenticationStore newInstance(hha databaseOpenHelper) {
    return new DatabaseExternalAuthenticationStore(databaseOpenHelper);
  }
}
