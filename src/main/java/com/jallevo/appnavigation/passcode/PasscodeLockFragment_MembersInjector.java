/*
 * Fills PasscodeLockFragment's applicationLockManager field for Dagger. injectMembers resolves the
 * provider on each call and assigns the result through the static injectApplicationLockManager.
 * That method writes the package-visible field directly and can also be called with an instance
 * already in hand.
 */
package com.jallevo.appnavigation.passcode;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PasscodeLockFragment_MembersInjector implements MembersInjector<PasscodeLockFragment> {
  private final Provider<ApplicationLockManager> applicationLockManagerProvider;

  public PasscodeLockFragment_MembersInjector(
      Provider<ApplicationLockManager> applicationLockManagerProvider) {
    this.applicationLockManagerProvider = applicationLockManagerProvider;
  }

  public static MembersInjector<PasscodeLockFragment> create(
      Provider<ApplicationLockManager> applicationLockManagerProvider) {
    return new PasscodeLockFragment_MembersInjector(applicationLockManagerProvider);
  }

  @Override
  public void injectMembers(PasscodeLockFragment instance) {
    injectApplicationLockManager(instance, applicationLockManagerProvider.get());
  }

  public static void injectApplicationLockManager(PasscodeLockFragment instance,
      ApplicationLockManager applicationLockManager) {
    instance.applicationLockManager = applicationLockManager;
  }
}
