package com.jallevo.ui.passcode;

import com.jallevo.navigation.passcode.ApplicationLockManager;

import unnamed.dc8;
import unnamed.sh6;

/**
 * Writes the lock manager straight into the public field. The provider is asked again on every
 * injectMembers call.
 */
public final class PasscodeRemovalFragment_MembersInjector implements sh6<PasscodeRemovalFragment> {
  private final dc8<ApplicationLockManager> applicationLockManagerProvider;

  public PasscodeRemovalFragment_MembersInjector(
      dc8<ApplicationLockManager> applicationLockManagerProvider) {
    this.applicationLockManagerProvider = applicationLockManagerProvider;
  }

  public static sh6<PasscodeRemovalFragment> create(
      dc8<ApplicationLockManager> applicationLockManagerProvider) {
    return new PasscodeRemovalFragment_MembersInjector(applicationLockManagerProvider);
  }

  @Override
  public void injectMembers(PasscodeRemovalFragment instance) {
    injectApplicationLockManager(instance, applicationLockManagerProvider.get());
  }

  /**
   * Plain field assignment, so a null manager is stored as given.
   */
  public static void injectApplicationLockManager(PasscodeRemovalFragment instance,
      ApplicationLockManager applicationLockManager) {
    instance.applicationLockManager = applicationLockManager;
  }
}
