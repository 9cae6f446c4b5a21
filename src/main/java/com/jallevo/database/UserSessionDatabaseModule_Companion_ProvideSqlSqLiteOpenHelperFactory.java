/*
 * A Dagger Factory for the session SQLite open helper. It keeps providers for the context, the
 * per-account helper provider and the account entry. On every get() it resolves all three and
 * passes them to the companion's provide method. Instances come only from create(), because the
 * constructor is private.
 */
package com.jallevo.database;

import android.content.Context;

import com.jallevo.account.AccountEntry;
import com.jallevo.account.MutableResourceProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

public final class UserSessionDatabaseModule_Companion_ProvideSqlSqLiteOpenHelperFactory implements Factory<SupportSQLiteOpenHelper> {
  private final Provider<Context> contextProvider;

  private final Provider<MutableResourceProvider<AccountEntry, SupportSQLiteOpenHelper>> datastoreProvider;

  private final Provider<AccountEntry> accountEntryProvider;

  /**
   * Private, so callers must go through create().
   */
  private UserSessionDatabaseModule_Companion_ProvideSqlSqLiteOpenHelperFactory(
      Provider<Context> contextProvider,
      Provider<MutableResourceProvider<AccountEntry, SupportSQLiteOpenHelper>> datastoreProvider,
      Provider<AccountEntry> accountEntryProvider) {
    this.contextProvider = contextProvider;
    this.datastoreProvider = datastoreProvider;
    this.accountEntryProvider = accountEntryProvider;
  }

  @Override
  public SupportSQLiteOpenHelper get() {
    // The providers are resolved again on each call, and nothing is cached here, so each call
    // builds a new wrapper helper.
    return provideSqlSqLiteOpenHelper(contextProvider.get(), datastoreProvider.get(), accountEntryProvider.get());
  }

  public static UserSessionDatabaseModule_Companion_ProvideSqlSqLiteOpenHelperFactory create(
      Provider<Context> contextProvider,
      Provider<MutableResourceProvider<AccountEntry, SupportSQLiteOpenHelper>> datastoreProvider,
      Provider<AccountEntry> accountEntryProvider) {
    return new UserSessionDatabaseModule_Companion_ProvideSqlSqLiteOpenHelperFactory(contextProvider, datastoreProvider, accountEntryProvider);
  }

  public static SupportSQLiteOpenHelper provideSqlSqLiteOpenHelper(Context context,
      MutableResourceProvider<AccountEntry, SupportSQLiteOpenHelper> datastoreProvider,
      AccountEntry accountEntry) {
    // checkNotNullFromProvides throws if the module method returns null, so get() never hands out
    // null.
    return Preconditions.checkNotNullFromProvides(UserSessionDatabaseModule.Companion.provideSqlSqLiteOpenHelper(context, datastoreProvider, accountEntry));
  }
}
