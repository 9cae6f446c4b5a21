/*
 * Builds ResetPasswordPresenter instances for dependency injection. get resolves an AccountManager
 * from its provider on each call and passes it to the constructor through newInstance. create
 * wraps a provider in a factory, and newInstance builds a presenter straight from an
 * AccountManager.
 */
package com.jallevo.login;

import com.jallevo.account.AccountManager;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class ResetPasswordPresenter_Factory implements Factory<ResetPasswordPresenter> {
  private final Provider<AccountManager> accountManagerProvider;

  public ResetPasswordPresenter_Factory(Provider<AccountManager> accountManagerProvider) {
    this.accountManagerProvider = accountManagerProvider;
  }

  public static ResetPasswordPresenter_Factory create(Provider<AccountManager> accountManagerProvider) {
    return new ResetPasswordPresenter_Factory(accountManagerProvider);
  }

  public static ResetPasswordPresenter newInstance(AccountManager accountManager) {
    return new ResetPasswordPresenter(accountManager);
  }

  @Override
  public ResetPasswordPresenter get() {
    return newInstance(accountManagerProvider.get());
  }
}
