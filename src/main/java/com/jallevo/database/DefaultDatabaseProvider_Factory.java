/*
 * Builds DefaultDatabaseProvider instances for Dagger from a Provider of SQLiteOpenHelper. get
 * makes a new instance on every call and resolves the helper at that moment, not when the factory
 * is created. create wraps a Provider in a factory, while newDefaultDatabaseProvider takes a
 * helper that is already at hand and bypasses the Provider.
 */
package com.jallevo.database;

import dagger.internal.Factory;

import io.requery.android.database.sqlite.SQLiteOpenHelper;

import javax.inject.Provider;

public final class DefaultDatabaseProvider_Factory implements Factory<DefaultDatabaseProvider> {
  private final Provider<SQLiteOpenHelper> helperProvider;

  public DefaultDatabaseProvider_Factory(Provider<SQLiteOpenHelper> helperProvider) {
    this.helperProvider = helperProvider;
  }

  @Override
  public DefaultDatabaseProvider get() {
    return provideInstance(helperProvider);
  }

  public static DefaultDatabaseProvider provideInstance(Provider<SQLiteOpenHelper> helperProvider) {
    return new DefaultDatabaseProvider(helperProvider.get());
  }

  public static DefaultDatabaseProvider_Factory create(Provider<SQLiteOpenHelper> helperProvider) {
    return new DefaultDatabaseProvider_Factory(helperProvider);
  }

  public static DefaultDatabaseProvider newDefaultDatabaseProvider(SQLiteOpenHelper helper) {
    return new DefaultDatabaseProvider(helper);
  }
}
