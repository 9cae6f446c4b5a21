/*
 * Fills the fragment's user field with an AccountEntry drawn from the held provider; injectMembers
 * asks the provider once per call, while the static injectUser sets the field directly for callers
 * that already hold a value.
 */
package com.jallevo.initialsync;

import com.jallevo.account.AccountEntry;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ApologyDialogFragment_MembersInjector implements MembersInjector<ApologyDialogFragment> {
  private final Provider<AccountEntry> userProvider;

  public ApologyDialogFragment_MembersInjector(Provider<AccountEntry> userProvider) {
    this.userProvider = userProvider;
  }

  public static MembersInjector<ApologyDialogFragment> create(Provider<AccountEntry> userProvider) {
    return new ApologyDialogFragment_MembersInjector(userProvider);
  }

  @Override
  public void injectMembers(ApologyDialogFragment instance) {
    injectUser(instance, userProvider.get());
  }

  public static void injectUser(ApologyDialogFragment instance, AccountEntry user) {
    instance.user = user;
  }
}
