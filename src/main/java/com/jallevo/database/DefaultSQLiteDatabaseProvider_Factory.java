/*
 * Builds DefaultSQLiteDatabaseProvider instances for Dagger from a Provider of Context. get makes
 * a new instance on every call and resolves the Context only at that moment, not when the factory
 * is created. create wraps a Provider in a factory, while newDefaultSQLiteDatabaseProvider takes a
 * Context that is already at hand and bypasses the Provider.
 */
package com.jallevo.database;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DefaultSQLiteDatabaseProvider_Factory implements Factory<DefaultSQLiteDatabaseProvider> {
  private final Provider<Context> contextProvider;

  public DefaultSQLiteDatabaseProvider_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public DefaultSQLiteDatabaseProvider get() {
    return provideInstance(contextProvider);
  }

  public static DefaultSQLiteDatabaseProvider provideInstance(Provider<Context> contextProvider) {
    return new DefaultSQLiteDatabaseProvider(contextProvider.get());
  }

  public static DefaultSQLiteDatabaseProvider_Factory create(Provider<Context> contextProvider) {
    return new DefaultSQLiteDatabaseProvider_Factory(contextProvider);
  }

  public static DefaultSQLiteDatabaseProvider newDefaultSQLiteDatabaseProvider(Context context) {
    return new DefaultSQLiteDatabaseProvider(context);
  }
}
