package com.jallevo.ui.passcode;

import com.jallevo.account.AccountEntry;

import unnamed.dc8;
import unnamed.sh6;

/**
 * Assigns the account from the provider each time injectMembers runs. The dialog reads it through
 * getAccount$passcode_release.
 */
public final class PasscodeResetHintDialogFragment_MembersInjector implements sh6<PasscodeResetHintDialogFragment> {
  private final dc8<AccountEntry> accountProvider;

  public PasscodeResetHintDialogFragment_MembersInjector(dc8<AccountEntry> accountProvider) {
    this.accountProvider = accountProvider;
  }

  public static sh6<PasscodeResetHintDialogFragment> create(dc8<AccountEntry> accountProvider) {
    return new PasscodeResetHintDialogFragment_MembersInjector(accountProvider);
  }

  @Override
  public void injectMembers(PasscodeResetHintDialogFragment instance) {
    injectAccount(instance, accountProvider.get());
  }

  public static void injectAccount(PasscodeResetHintDialogFragment instance, AccountEntry account) {
    instance.account = account;
  }
}
