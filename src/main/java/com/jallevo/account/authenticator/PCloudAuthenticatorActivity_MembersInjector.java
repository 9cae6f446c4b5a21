/*
 * Fills the @Inject field of PCloudAuthenticatorActivity: injectMembers takes one AccountManager
 * from the stored provider on each call and assigns it straight to the activity's package-visible
 * field.
 */
package com.jallevo.account.authenticator;

import com.jallevo.account.AccountManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PCloudAuthenticatorActivity_MembersInjector implements MembersInjector<PCloudAuthenticatorActivity> {
  private final Provider<AccountManager> accountManagerProvider;

  public PCloudAuthenticatorActivity_MembersInjector(Provider<AccountManager> accountManagerProvider) {
    this.accountManagerProvider = accountManagerProvider;
  }

  public static MembersInjector<PCloudAuthenticatorActivity> create(Provider<AccountManager> accountManagerProvider) {
    return new PCloudAuthenticatorActivity_MembersInjector(accountManagerProvider);
  }

  @Override
  public void injectMembers(PCloudAuthenticatorActivity instance) {
    injectAccountManager(instance, accountManagerProvider.get());
  }

  /**
   * Static, so a caller that already holds an AccountManager can assign it without a provider; it
   * writes the field directly, which is why that field cannot be private.
   */
  public static void injectAccountManager(PCloudAuthenticatorActivity instance, AccountManager accountManager) {
    instance.accountManager = accountManager;
  }
}
