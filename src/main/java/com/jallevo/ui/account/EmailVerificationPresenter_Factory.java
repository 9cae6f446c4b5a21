/*
 * Dagger factory that builds a new EmailVerificationPresenter on each get call from a Provider of
 * AccountManager.
 */
package com.jallevo.ui.account;

import com.jallevo.account.AccountManager;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class EmailVerificationPresenter_Factory implements Factory<EmailVerificationPresenter> {
  private final Provider<AccountManager> accountManagerProvider;

  @Override
  public EmailVerificationPresenter get() {
    // The provider itself is handed to the presenter rather than a resolved AccountManager, so no
    // AccountManager is obtained here.
    return newInstance(accountManagerProvider);
  }

  private EmailVerificationPresenter_Factory(Provider<AccountManager> accountManagerProvider) {
    this.accountManagerProvider = accountManagerProvider;
  }

  public static EmailVerificationPresenter_Factory create(
      Provider<AccountManager> accountManagerProvider) {
    return new EmailVerificationPresenter_Factory(accountManagerProvider);
  }

  public static EmailVerificationPresenter newInstance(
      javax.inject.Provider<AccountManager> accountManager) {
    return new EmailVerificationPresenter(accountManager);
  }
}
