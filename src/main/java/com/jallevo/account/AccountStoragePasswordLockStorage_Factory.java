/*
 * Dagger factory that builds an AccountStoragePasswordLockStorage from an account entry provider
 * and a mutable account storage provider.
 */
package com.jallevo.account;

import javax.inject.Provider;
import dagger.internal.Factory;

public final class AccountStoragePasswordLockStorage_Factory implements Factory<AccountStoragePasswordLockStorage> {
  private final Provider<AccountEntry> accountEntryProvider;

  private final Provider<MutableAccountStorage<AccountEntry>> accountStorageProvider;

  private AccountStoragePasswordLockStorage_Factory(Provider<AccountEntry> accountEntryProvider,
      Provider<MutableAccountStorage<AccountEntry>> accountStorageProvider) {
    this.accountEntryProvider = accountEntryProvider;
    this.accountStorageProvider = accountStorageProvider;
  }

  @Override
  public AccountStoragePasswordLockStorage get() {
    // Both providers are resolved on every get, so each call yields a new lock storage bound to
    // whatever entry the entry provider returns at that moment.
    return newInstance(accountEntryProvider.get(), accountStorageProvider.get());
  }

  public static AccountStoragePasswordLockStorage_Factory create(
      Provider<AccountEntry> accountEntryProvider,
      Provider<MutableAccountStorage<AccountEntry>> accountStorageProvider) {
    return new AccountStoragePasswordLockStorage_Factory(accountEntryProvider, accountStorageProvider);
  }

  /**
   * newInstance builds directly from values already at hand, bypassing the providers.
   */
  public static AccountStoragePasswordLockStorage newInstance(AccountEntry accountEntry,
      MutableAccountStorage<AccountEntry> accountStorage) {
    return new AccountStoragePasswordLockStorage(accountEntry, accountStorage);
  }
}
