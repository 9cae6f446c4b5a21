/*
 * Dagger factory that builds a DiffDbUpdater from providers for its three dependencies.
 */
package com.jallevo.subscriptions;

import com.jallevo.account.AccountEntry;
import com.jallevo.database.DBHelper;
import com.jallevo.user.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DiffDbUpdater_Factory implements Factory<DiffDbUpdater> {
  private final Provider<DBHelper> dbHelperProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<AccountEntry> accountEntryProvider;

  public DiffDbUpdater_Factory(Provider<DBHelper> dbHelperProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<AccountEntry> accountEntryProvider) {
    this.dbHelperProvider = dbHelperProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.accountEntryProvider = accountEntryProvider;
  }

  @Override
  public DiffDbUpdater get() {
    // Each call builds a new updater from fresh provider values; this factory caches nothing.
    return provideInstance(dbHelperProvider, userRepositoryProvider, accountEntryProvider);
  }

  public static DiffDbUpdater provideInstance(Provider<DBHelper> dbHelperProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<AccountEntry> accountEntryProvider) {
    // Providers are resolved in constructor order: helper, user repository, account entry.
    return new DiffDbUpdater(dbHelperProvider.get(), userRepositoryProvider.get(), accountEntryProvider.get());
  }

  public static DiffDbUpdater_Factory create(Provider<DBHelper> dbHelperProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<AccountEntry> accountEntryProvider) {
    // create only stores the providers; nothing is resolved until get is called.
    return new DiffDbUpdater_Factory(dbHelperProvider, userRepositoryProvider, accountEntryProvider);
  }

  public static DiffDbUpdater newDiffDbUpdater(DBHelper dbHelper, UserRepository userRepository,
      AccountEntry accountEntry) {
    // Skips the providers, for callers that already hold the dependencies.
    return new DiffDbUpdater(dbHelper, userRepository, accountEntry);
  }
}
