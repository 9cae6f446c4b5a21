/*
 * Dagger factory for LogoutViewModel. Each get call resolves an AccountManager from its provider
 * and constructs a new view model with it, while newInstance builds one from an AccountManager the
 * caller already holds.
 */
package com.jallevo.ui.account;

import com.jallevo.account.AccountManager;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class LogoutViewModel_Factory implements Factory<LogoutViewModel> {
  private final Provider<AccountManager> accountManagerProvider;

  @Override
  public LogoutViewModel get() {
    return newInstance(accountManagerProvider.get());
  }

  private LogoutViewModel_Factory(Provider<AccountManager> accountManagerProvider) {
    this.accountManagerProvider = accountManagerProvider;
  }

  public static LogoutViewModel_Factory create(Provider<AccountManager> accountManagerProvider) {
    return new LogoutViewModel_Factory(accountManagerProvider);
  }

  public static LogoutViewModel newInstance(AccountManager accountManager) {
    return new LogoutViewModel(accountManager);
  }
}
