/*
 * Gives PasscodeResetHintDialogFragment its AccountEntry for Dagger. injectMembers fetches a value
 * from the provider on every call and passes it to injectAccount. injectAccount assigns the
 * fragment's public account field directly rather than through its null-checking setter.
 */
package com.jallevo.navigation.passcode;

import com.jallevo.account.AccountEntry;

import javax.inject.Provider;
import dagger.MembersInjector;

public final class PasscodeResetHintDialogFragment_MembersInjector implements MembersInjector<PasscodeResetHintDialogFragment> {
  private final Provider<AccountEntry> accountProvider;

  public PasscodeResetHintDialogFragment_MembersInjector(Provider<AccountEntry> accountProvider) {
    this.accountProvider = accountProvider;
  }

  public static MembersInjector<PasscodeResetHintDialogFragment> create(Provider<AccountEntry> accountProvider) {
    return new PasscodeResetHintDialogFragment_MembersInjector(accountProvider);
  }

  @Override
  public void injectMembers(PasscodeResetHintDialogFragment instance) {
    injectAccount(instance, accountProvider.get());
  }

  public static void injectAccount(PasscodeResetHintDialogFragment instance,
      AccountEntry account) {
    instance.account = account;
  }
}
