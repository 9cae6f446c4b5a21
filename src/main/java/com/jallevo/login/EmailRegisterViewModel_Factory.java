/*
 * Dagger factory that builds a new EmailRegisterViewModel on every get. It hands over the account
 * manager provider itself rather than a resolved manager, so the manager is only resolved when a
 * registration starts.
 */
package com.jallevo.login;

import com.jallevo.account.PCloudAccountManager;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class EmailRegisterViewModel_Factory implements Factory<EmailRegisterViewModel>{
  private final Provider<PCloudAccountManager> accountManagerProvider;

  public EmailRegisterViewModel_Factory(Provider<PCloudAccountManager> accountManagerProvider) {
    this.accountManagerProvider = accountManagerProvider;
  }

  public static EmailRegisterViewModel_Factory create(
      Provider<PCloudAccountManager> accountManagerProvider) {
    return new EmailRegisterViewModel_Factory(accountManagerProvider);
  }

  public static EmailRegisterViewModel newInstance(
      Provider<PCloudAccountManager> accountManagerProvider) {
    return new EmailRegisterViewModel(accountManagerProvider);
  }

  @Override
  public EmailRegisterViewModel get() {
    // No caching: each call returns a separate view model instance.
    return newInstance(accountManagerProvider);
  }
}
