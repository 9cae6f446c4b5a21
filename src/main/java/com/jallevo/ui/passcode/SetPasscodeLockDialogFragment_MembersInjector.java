package com.jallevo.ui.passcode;

import com.jallevo.navigation.passcode.ApplicationLockManager;

import unnamed.dc8;
import unnamed.sh6;

/**
 * Writes the lock manager straight into the public field, which the dialog reads through
 * getApplicationLockManager$passcode_release. The provider is called on every injection.
 */
public final class SetPasscodeLockDialogFragment_MembersInjector implements sh6<SetPasscodeLockDialogFragment> {
  private final dc8<ApplicationLockManager> applicationLockManagerProvider;

  public SetPasscodeLockDialogFragment_MembersInjector(
      dc8<ApplicationLockManager> applicationLockManagerProvider) {
    this.applicationLockManagerProvider = applicationLockManagerProvider;
  }

  public static sh6<SetPasscodeLockDialogFragment> create(
      dc8<ApplicationLockManager> applicationLockManagerProvider) {
    return new SetPasscodeLockDialogFragment_MembersInjector(applicationLockManagerProvider);
  }

  @Override
  public void injectMembers(SetPasscodeLockDialogFragment instance) {
    injectApplicationLockManager(instance, applicationLockManagerProvider.get());
  }

  public static void injectApplicationLockManager(SetPasscodeLockDialogFragment instance,
      ApplicationLockManager applicationLockManager) {
    instance.applicationLockManager = applicationLockManager;
  }
}
