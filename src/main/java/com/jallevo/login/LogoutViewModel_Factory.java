/*
 * Builds LogoutViewModel objects for Dagger: get asks the stored provider for an AccountManager
 * and passes it to newInstance, which calls the constructor.
 */
package com.jallevo.login;

import com.jallevo.account.AccountManager;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class LogoutViewModel_Factory implements Factory<LogoutViewModel> {
  private final Provider<AccountManager> accountManagerProvider;

  public LogoutViewModel_Factory(Provider<AccountManager> accountManagerProvider) {
    this.accountManagerProvider = accountManagerProvider;
  }

  @Override
  public LogoutViewModel get() {
    // The provider is queried on each get, so whether view models share a manager depends on that
    // provider's scope.
    return newInstance(accountManagerProvider.get());
  }

  /**
   * Wraps the provider without calling it; no manager is requested until get runs.
   */
  public static LogoutViewModel_Factory create(
      Provider<AccountManager> accountManagerProvider) {
    return new LogoutViewModel_Factory(accountManagerProvider);
  }

  public static LogoutViewModel newInstance(AccountManager accountManager) {
    return new LogoutViewModel(accountManager);
  }
}
