/*
 * Fills PasscodeRemovalFragment by assigning its applicationLockManager field directly with a
 * value taken from the provider on each injectMembers call.
 */
package com.jallevo.appnavigation.passcode;

import dagger.MembersInjector;

import javax.inject.Provider;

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
    injectApplicationLockManager(instance, applicationLockManagerProvider.get());
  }

  public static void injectApplicationLockManager(PasscodeRemovalFragment instance,
      ApplicationLockManager applicationLockManager) {
    // Direct field assignment requires the field to stay non-private and in this package.
    instance.applicationLockManager = applicationLockManager;
  }
}
