/*
 * Dagger members injector that sets the account manager field of a LoginActivity. injectMembers
 * resolves the provider once per call and delegates to the static helper.
 */
package com.jallevo.login;

import com.jallevo.account.AccountManager;

import javax.inject.Provider;
import dagger.MembersInjector;

public final class LoginActivity_MembersInjector implements MembersInjector<LoginActivity>{
  private final Provider<AccountManager> accountManagerProvider;

  public LoginActivity_MembersInjector(Provider<AccountManager> accountManagerProvider) {
    this.accountManagerProvider = accountManagerProvider;
  }

  public static MembersInjector<LoginActivity> create(
      Provider<AccountManager> accountManagerProvider) {
    return new LoginActivity_MembersInjector(accountManagerProvider);
  }

  public static void injectAccountManager(LoginActivity instance, AccountManager accountManager) {
    // Direct field write, so the activity's accountManager field cannot be private.
    instance.accountManager = accountManager;
  }

  @Override
  public void injectMembers(LoginActivity instance) {
    injectAccountManager(instance, accountManagerProvider.get());
  }
}
