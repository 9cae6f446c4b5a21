/*
 * Fills PasscodeResetHintDialogFragment by assigning its account field directly with a value taken
 * from the provider on each injectMembers call.
 */
package com.jallevo.appnavigation.passcode;

import com.jallevo.account.AccountEntry;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PasscodeResetHintDialogFragment_MembersInjector implements MembersInjector<PasscodeResetHintDialogFragment> {
  private final Provider<AccountEntry> accountProvider;

  public PasscodeResetHintDialogFragment_MembersInjector(Provider<AccountEntry> accountProvider) {
    this.accountProvider = accountProvider;
  }

  public static MembersInjector<PasscodeResetHintDialogFragment> create(
      Provider<AccountEntry> accountProvider) {
    return new PasscodeResetHintDialogFragment_MembersInjector(accountProvider);
  }

  @Override
  public void injectMembers(PasscodeResetHintDialogFragment instance) {
    injectAccount(instance, accountProvider.get());
  }

  public static void injectAccount(PasscodeResetHintDialogFragment instance, AccountEntry account) {
    // Direct field assignment requires the field to stay non-private and in this package.
    instance.account = account;
  }
}
