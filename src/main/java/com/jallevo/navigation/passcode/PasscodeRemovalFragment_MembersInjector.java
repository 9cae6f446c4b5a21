/*
 * Fills PasscodeRemovalFragment's applicationLockManager for Dagger. injectMembers takes a manager
 * from the provider on each call and hands it to the static injectApplicationLockManager. That
 * method writes the fragment's public field directly, skipping the setter's null check. It must
 * run before the fragment's unlock handler reads the manager.
 */
package com.jallevo.navigation.passcode;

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
    injectApplicationLockManager(instance, applicationLockManagerProvider.get());
  }

  public static void injectApplicationLockManager(PasscodeRemovalFragment instance,
      ApplicationLockManager applicationLockManager) {
    instance.applicationLockManager = applicationLockManager;
  }
}
