package com.jallevo.navigation.passcode;

import com.jallevo.account.AccountEntry;

import unnamed.dz4;
import unnamed.ns3;

/**
 * Sets the account by writing the public field directly. The provider is asked once per
 * injectMembers call.
 */
public final class PasscodeResetHintDialogFragment_MembersInjector implements ns3<PasscodeResetHintDialogFragment> {
  private final dz4<AccountEntry> accountProvider;

  public PasscodeResetHintDialogFragment_MembersInjector(dz4<AccountEntry> accountProvider) {
    this.accountProvider = accountProvider;
  }

  public static ns3<PasscodeResetHintDialogFragment> create(dz4<AccountEntry> accountProvider) {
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
