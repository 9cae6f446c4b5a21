/*
 * Sets the accountStateProvider field of a UserSessionContentProvider for Dagger member injection.
 * Instances are made only through create, which keeps the javax.inject Provider. Each
 * injectMembers call takes a fresh value from that Provider and passes it to the static setter,
 * which other code may also call directly.
 */
package com.jallevo.content.provider;

import com.jallevo.account.AccountStateProvider;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class UserSessionContentProvider_MembersInjector implements MembersInjector<UserSessionContentProvider> {
  private final Provider<AccountStateProvider> accountStateProvider;

  private UserSessionContentProvider_MembersInjector(
      Provider<AccountStateProvider> accountStateProvider) {
    this.accountStateProvider = accountStateProvider;
  }

  public static MembersInjector<UserSessionContentProvider> create(
      Provider<AccountStateProvider> accountStateProvider) {
    return new UserSessionContentProvider_MembersInjector(accountStateProvider);
  }

  @Override
  public void injectMembers(UserSessionContentProvider instance) {
    injectAccountStateProvider(instance, accountStateProvider.get());
  }

  public static void injectAccountStateProvider(UserSessionContentProvider instance,
      AccountStateProvider accountStateProvider) {
    // Plain field assignment with no null check; the field must be visible within this package for
    // this line to compile.
    instance.accountStateProvider = accountStateProvider;
  }
}
