/*
 * Builds DiffDbUpdater instances for Dagger from three providers of its constructor arguments.
 * get() asks each provider for a value on every call and passes the values to the constructor as
 * account, database helper, then repository. create() wraps the given providers in a new factory,
 * and newDiffDbUpdater builds directly from ready values without any provider.
 */
package com.jallevo.subscriptions.handlers;

import com.jallevo.account.AccountEntry;
import com.jallevo.account.UserRepository;
import com.jallevo.database.DBHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DiffDbUpdater_Factory implements Factory<DiffDbUpdater> {
  private final Provider<AccountEntry> accountEntryProvider;

  private final Provider<DBHelper> dbHelperProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  public DiffDbUpdater_Factory(
      Provider<AccountEntry> accountEntryProvider,
      Provider<DBHelper> dbHelperProvider,
      Provider<UserRepository> userRepositoryProvider) {
    this.accountEntryProvider = accountEntryProvider;
    this.dbHelperProvider = dbHelperProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public DiffDbUpdater get() {
    // Providers are queried on every call, so whether instances are shared depends on the
    // providers.
    return new DiffDbUpdater(
        accountEntryProvider.get(), dbHelperProvider.get(), userRepositoryProvider.get());
  }

  public static DiffDbUpdater_Factory create(
      Provider<AccountEntry> accountEntryProvider,
      Provider<DBHelper> dbHelperProvider,
      Provider<UserRepository> userRepositoryProvider) {
    return new DiffDbUpdater_Factory(
        accountEntryProvider, dbHelperProvider, userRepositoryProvider);
  }

  public static DiffDbUpdater newDiffDbUpdater(AccountEntry accountEntry, DBHelper dbHelper, UserRepository userRepository) {
    return new DiffDbUpdater(accountEntry, dbHelper, userRepository);
  }
}
