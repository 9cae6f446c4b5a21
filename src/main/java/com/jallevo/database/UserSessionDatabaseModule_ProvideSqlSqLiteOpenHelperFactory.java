/*
 * Supplies a requery SQLiteOpenHelper to Dagger by taking a SQLiteDatabaseProvider and a user id
 * from two providers and passing them to UserSessionDatabaseModule.provideSqlSqLiteOpenHelper.
 * get() and provideInstance() resolve both providers on every call. create() only stores the
 * providers, while proxyProvideSqlSqLiteOpenHelper() works on values already resolved and rejects
 * a null result.
 */
package com.jallevo.database;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.requery.android.database.sqlite.SQLiteOpenHelper;

import javax.inject.Provider;

@SuppressWarnings("WeakerAccess")
public final class UserSessionDatabaseModule_ProvideSqlSqLiteOpenHelperFactory implements Factory<SQLiteOpenHelper> {
  private final Provider<SQLiteDatabaseProvider> databaseProvider;

  private final Provider<Long> userIdProvider;

  public UserSessionDatabaseModule_ProvideSqlSqLiteOpenHelperFactory(
      Provider<SQLiteDatabaseProvider> databaseProvider, Provider<Long> userIdProvider) {
    this.databaseProvider = databaseProvider;
    this.userIdProvider = userIdProvider;
  }

  @Override
  public SQLiteOpenHelper get() {
    return provideInstance(databaseProvider, userIdProvider);
  }

  public static SQLiteOpenHelper provideInstance(
      Provider<SQLiteDatabaseProvider> databaseProvider, Provider<Long> userIdProvider) {
    // The Long from userIdProvider is unboxed to long here, so a null id throws
    // NullPointerException before the module method runs.
    return proxyProvideSqlSqLiteOpenHelper(
        databaseProvider.get(), userIdProvider.get());
  }

  public static UserSessionDatabaseModule_ProvideSqlSqLiteOpenHelperFactory create(
      Provider<SQLiteDatabaseProvider> databaseProvider, Provider<Long> userIdProvider) {
    return new UserSessionDatabaseModule_ProvideSqlSqLiteOpenHelperFactory(
        databaseProvider, userIdProvider);
  }

  public static SQLiteOpenHelper proxyProvideSqlSqLiteOpenHelper(
      SQLiteDatabaseProvider databaseProvider, long userId) {
    // If the module method returns null, checkNotNull throws NullPointerException with this
    // message instead of handing null to the caller.
    return Preconditions.checkNotNull(
        UserSessionDatabaseModule.provideSqlSqLiteOpenHelper(databaseProvider, userId),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
