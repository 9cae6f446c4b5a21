/*
 * Supplies DiffDbUpdater instances to Dagger through the Factory interface. It keeps one Provider
 * for each of the five constructor dependencies and asks each Provider for a value every time get
 * runs. The static create method wraps the Providers, and newDiffDbUpdater builds an updater from
 * dependencies the caller already holds.
 */
package com.jallevo.networking.subscribe.handlers;

import com.jallevo.account.AccountEntry;
import com.jallevo.account.UserRepository;
import com.jallevo.database.DBHelper;
import com.jallevo.networking.subscribe.store.SubscriptionIdStore;
import com.jallevo.utils.FileSystemInteractor;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DiffDbUpdater_Factory implements Factory<DiffDbUpdater> {
  private final Provider<AccountEntry> accountEntryProvider;

  private final Provider<DBHelper> dbHelperProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<FileSystemInteractor> fileSystemInteractorProvider;

  private final Provider<SubscriptionIdStore> subscriptionIdStoreProvider;

  public DiffDbUpdater_Factory(Provider<AccountEntry> accountEntryProvider,
      Provider<DBHelper> dbHelperProvider, Provider<UserRepository> userRepositoryProvider,
      Provider<FileSystemInteractor> fileSystemInteractorProvider,
      Provider<SubscriptionIdStore> subscriptionIdStoreProvider) {
    this.accountEntryProvider = accountEntryProvider;
    this.dbHelperProvider = dbHelperProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.fileSystemInteractorProvider = fileSystemInteractorProvider;
    this.subscriptionIdStoreProvider = subscriptionIdStoreProvider;
  }

  @Override
  public DiffDbUpdater get() {
    // The arguments are passed in constructor order: account, database helper, user repository,
    // file system interactor, id store. Any reuse of the same instance comes from the providers or
    // the component's scoping, not from this method.
    return new DiffDbUpdater(accountEntryProvider.get(), dbHelperProvider.get(),
        userRepositoryProvider.get(), fileSystemInteractorProvider.get(),
        subscriptionIdStoreProvider.get());
  }

  public static DiffDbUpdater_Factory create(Provider<AccountEntry> accountEntryProvider,
      Provider<DBHelper> dbHelperProvider, Provider<UserRepository> userRepositoryProvider,
      Provider<FileSystemInteractor> fileSystemInteractorProvider,
      Provider<SubscriptionIdStore> subscriptionIdStoreProvider) {
    return new DiffDbUpdater_Factory(accountEntryProvider, dbHelperProvider,
        userRepositoryProvider, fileSystemInteractorProvider, subscriptionIdStoreProvider);
  }

  /**
   * Builds an updater without Providers. This lets code in other packages create the
   * package-private DiffDbUpdater.
   */
  public static DiffDbUpdater newDiffDbUpdater(AccountEntry accountEntry, DBHelper dbHelper,
      UserRepository userRepository, FileSystemInteractor fileSystemInteractor,
      SubscriptionIdStore subscriptionIdStore) {
    return new DiffDbUpdater(accountEntry, dbHelper, userRepository, fileSystemInteractor, subscriptionIdStore);
  }
}
