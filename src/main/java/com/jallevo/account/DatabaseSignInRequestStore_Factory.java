/*
 * Dagger factory for DatabaseSignInRequestStore, which receives the SQLite open helper lazily
 * rather than as a ready instance.
 */
package com.jallevo.account;

import dagger.internal.DoubleCheck;
import dagger.Lazy;
import dagger.internal.Factory;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import javax.inject.Provider;

public final class DatabaseSignInRequestStore_Factory implements Factory<DatabaseSignInRequestStore> {
  private final Provider<SupportSQLiteOpenHelper> openHelperProvider;

  private DatabaseSignInRequestStore_Factory(Provider<SupportSQLiteOpenHelper> openHelperProvider) {
    this.openHelperProvider = openHelperProvider;
  }

  @Override
  public DatabaseSignInRequestStore get() {
    // DoubleCheck.lazy defers calling the open helper provider until the store first asks for it,
    // then keeps that helper for later requests; each get wraps the provider in a new Lazy.
    return newInstance(DoubleCheck.lazy(openHelperProvider));
  }

  public static DatabaseSignInRequestStore_Factory create(Provider<SupportSQLiteOpenHelper> openHelperProvider) {
    return new DatabaseSignInRequestStore_Factory(openHelperProvider);
  }

  public static DatabaseSignInRequestStore newInstance(
      Lazy<SupportSQLiteOpenHelper> openHelper) {
    return new DatabaseSignInRequestStore(openHelper);
  }
}
