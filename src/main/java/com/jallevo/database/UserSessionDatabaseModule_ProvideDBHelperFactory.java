/*
 * Dagger Factory that supplies a DBHelper by handing the current SQLiteOpenHelper and AccountEntry
 * to UserSessionDatabaseModule.provideDBHelper. get resolves both providers per call and delegates
 * through proxyProvideDBHelper, which rejects a null result.
 */
package com.jallevo.database;

import com.jallevo.account.AccountEntry;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.requery.android.database.sqlite.SQLiteOpenHelper;

import javax.inject.Provider;

public final class UserSessionDatabaseModule_ProvideDBHelperFactory implements Factory<DBHelper> {
  private final Provider<SQLiteOpenHelper> openHelperProvider;

  private final Provider<AccountEntry> accountEntryProvider;

  public UserSessionDatabaseModule_ProvideDBHelperFactory(
      Provider<SQLiteOpenHelper> openHelperProvider, Provider<AccountEntry> accountEntryProvider) {
    this.openHelperProvider = openHelperProvider;
    this.accountEntryProvider = accountEntryProvider;
  }

  @Override
  public DBHelper get() {
    return provideInstance(openHelperProvider, accountEntryProvider);
  }

  public static DBHelper provideInstance(Provider<SQLiteOpenHelper> openHelperProvider,
      Provider<AccountEntry> accountEntryProvider) {
    // Both providers are resolved on each call, so the helper uses whatever account the
    // AccountEntry provider yields at that moment.
    return proxyProvideDBHelper(openHelperProvider.get(), accountEntryProvider.get());
  }

  public static UserSessionDatabaseModule_ProvideDBHelperFactory create(
      Provider<SQLiteOpenHelper> openHelperProvider, Provider<AccountEntry> accountEntryProvider) {
    return new UserSessionDatabaseModule_ProvideDBHelperFactory(openHelperProvider, accountEntryProvider);
  }

  /**
   * Dagger's Preconditions.checkNotNull throws a NullPointerException carrying this message when
   * the module method returns null, so a DBHelper is never handed out as null.
   */
  public static DBHelper proxyProvideDBHelper(SQLiteOpenHelper openHelper, AccountEntry accountEntry) {
    return Preconditions.checkNotNull(UserSessionDatabaseModule.provideDBHelper(openHelper, accountEntry), "Cannot return null from a non-@Nullable @Provides method");
  }
}
