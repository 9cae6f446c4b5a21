/*
 * Fills PasscodeRemovalFragment's applicationLockManager field for Dagger, taking one manager from
 * the provider on each injectMembers call.
 */
package com.jallevo.ui.passcode;

import com.jallevo.navigation.passcode.ApplicationLockManager;

import javax.inject.Provider;
import dagger.MembersInjector;

public final class PasscodeRemovalFragment_MembersInjector implements MembersInjector<PasscodeRemovalFragment> {
  private final Provider<ApplicationLockManager> applicationLockManagerProvider;

  public PasscodeRemovalFragment_MembersInjector(
      Provider<ApplicationLockManager> applicationLockManagerProvider) {
    this.applicationLockManagerProvider = applicationLockManagerProvider;
  }

  public static MembersInjector<PasscodeRemovalFragment> create(
      Provider<ApplicationLockManager> applicationLockManagerProvider) {
    return new PasscodeRemovalFragment_MembersInjector(applicationLockManagerProvider);
  }

  @Override
  public void injectMembers(PasscodeRemovalFragment instance) {
    // Must run before the unlock handler fires, since that handler reads the field through a
    // getter that throws while it is unset.
    injectApplicationLockManager(instance, applicationLockManagerProvider.get());
  }

  /**
   * Writes the public field directly, skipping the setter's null check.
   */
  public static void injectApplicationLockManager(PasscodeRemovalFragment instance,
      ApplicationLockManager applicationLockManager) {
    instance.applicationLockManager = applicationLockManager;
  }
}
