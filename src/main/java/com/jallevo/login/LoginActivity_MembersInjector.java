package com.jallevo.login;

import com.jallevo.account.AccountManager;

import unnamed.mv3;
import unnamed.zu3;

public final class LoginActivity_MembersInjector implements zu3<LoginActivity>{
  private final mv3<AccountManager> accountManagerProvider;

  public LoginActivity_MembersInjector(mv3<AccountManager> accountManagerProvider) {
    this.accountManagerProvider = accountManagerProvider;
  }

  public static zu3<LoginActivity> create(
      mv3<AccountManager> accountManagerProvider) {
    return new LoginActivity_MembersInjector(accountManagerProvider);
  }

  public static void injectAccountManager(LoginActivity instance, AccountManager accountManager) {
    instance.accountManager = accountManager;
  }

  /**
   * Takes one value from accountManagerProvider per injection and writes it straight into
   * LoginActivity.accountManager.
   */
  @Override
  public void injectMembers(LoginActivity instance) {
    injectAccountManager(instance, accountManagerProvider.get());
  }
}
