/*
 * Supplies the account database provider to the dependency graph. Each get() takes a Context from
 * the injected provider and hands it to GlobalDatabaseModule.bindSqLiteDatabaseProvider, which
 * does the actual construction.
 */
package com.jallevo.database;

import android.content.Context;

import com.jallevo.account.AccountEntry;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class GlobalDatabaseModule_BindSqLiteDatabaseProviderFactory implements Factory<SQLiteDatabaseProvider<AccountEntry>> {
  private final Provider<Context> contextProvider;

  public GlobalDatabaseModule_BindSqLiteDatabaseProviderFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public SQLiteDatabaseProvider<AccountEntry> get() {
    // Nothing is cached here, so every call fetches a Context and runs the module method again.
    return bindSqLiteDatabaseProvider(contextProvider.get());
  }

  public static GlobalDatabaseModule_BindSqLiteDatabaseProviderFactory create(
      Provider<Context> contextProvider) {
    return new GlobalDatabaseModule_BindSqLiteDatabaseProviderFactory(contextProvider);
  }

  public static SQLiteDatabaseProvider<AccountEntry> bindSqLiteDatabaseProvider(Context context) {
    // A null from the module method becomes a NullPointerException with this message instead of
    // reaching dependants.
    return Preconditions.checkNotNull(GlobalDatabaseModule.bindSqLiteDatabaseProvider(context), "Cannot return null from a non-@Nullable @Provides method");
  }
}
