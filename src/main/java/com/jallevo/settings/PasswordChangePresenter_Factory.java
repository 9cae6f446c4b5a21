/*
 * Builds PasswordChangePresenter objects from an AccountManager and an AccountEntry. get() asks
 * each stored Provider for a value on every call and passes both to newInstance, so each call
 * yields a new presenter. create builds the factory from Providers, and newInstance builds a
 * presenter from plain values.
 */
package com.jallevo.settings;

import com.jallevo.account.AccountEntry;
import com.jallevo.account.AccountManager;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class PasswordChangePresenter_Factory implements Factory<PasswordChangePresenter> {
  private final Provider<AccountManager> accountManagerProvider;

  private final Provider<AccountEntry> entryProvider;

  public PasswordChangePresenter_Factory(Provider<AccountManager> accountManagerProvider,
      Provider<AccountEntry> entryProvider) {
    this.accountManagerProvider = accountManagerProvider;
    this.entryProvider = entryProvider;
  }

  @Override
  public PasswordChangePresenter get() {
    // Order matters: the manager goes first and the entry second, matching the presenter
    // constructor.
    return newInstance(accountManagerProvider.get(), entryProvider.get());
  }

  public static PasswordChangePresenter_Factory create(Provider<AccountManager> accountManagerProvider,
      Provider<AccountEntry> entryProvider) {
    return new PasswordChangePresenter_Factory(accountManagerProvider, entryProvider);
  }

  public static PasswordChangePresenter newInstance(AccountManager accountManager,
      AccountEntry entry) {
    return new PasswordChangePresenter(accountManager, entry);
  }
}
