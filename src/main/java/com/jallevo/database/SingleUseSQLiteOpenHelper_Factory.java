/*
 * Creates SingleUseSQLiteOpenHelper instances for dependency injection. create stores a Context
 * provider and a delegate SupportSQLiteOpenHelper provider. Each get asks both providers for a
 * value and passes the values to newInstance, which calls the constructor directly.
 */
package com.jallevo.database;

import android.content.Context;

import dagger.internal.Factory;
import javax.inject.Provider;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

public final class SingleUseSQLiteOpenHelper_Factory implements Factory<SingleUseSQLiteOpenHelper> {
  private final Provider<Context> contextProvider;

  private final Provider<SupportSQLiteOpenHelper> delegateProvider;

  private SingleUseSQLiteOpenHelper_Factory(Provider<Context> contextProvider,
      Provider<SupportSQLiteOpenHelper> delegateProvider) {
    this.contextProvider = contextProvider;
    this.delegateProvider = delegateProvider;
  }

  @Override
  public SingleUseSQLiteOpenHelper get() {
    // Both providers are queried again on every call, so whether instances are shared depends on
    // them.
    return newInstance(contextProvider.get(), delegateProvider.get());
  }

  public static SingleUseSQLiteOpenHelper_Factory create(
      Provider<Context> contextProvider, Provider<SupportSQLiteOpenHelper> delegateProvider) {
    return new SingleUseSQLiteOpenHelper_Factory(contextProvider, delegateProvider);
  }

  /** Proxies {@link SingleUseSQLiteOpenHelper#SingleUseSQLiteOpenHelper} */
  public static SingleUseSQLiteOpenHelper newInstance(
      Context context, SupportSQLiteOpenHelper delegate) {
    return new SingleUseSQLiteOpenHelper(context, delegate);
  }
}
