package com.jallevo.navigation.passcode;

import unnamed.dz4;
import unnamed.ns3;

/**
 * Sets applicationLockManager by writing the fragment's public field directly, so that field
 * cannot be made private.
 */
public final class PasscodeRemovalFragment_MembersInjector implements ns3<PasscodeRemovalFragment> {
  private final dz4<ApplicationLockManager> applicationLockManagerProvider;

  public PasscodeRemovalFragment_MembersInjector(
      dz4<ApplicationLockManager> applicationLockManagerProvider) {
    this.applicationLockManagerProvider = applicationLockManagerProvider;
  }

  public static ns3<PasscodeRemovalFragment> create(
      dz4<ApplicationLockManager> applicationLockManagerProvider) {
    return new PasscodeRemovalFragment_MembersInjector(applicationLockManagerProvider);
  }

  @Override
  public void injectMembers(PasscodeRemovalFragment instance) {
    // The provider is asked on every injection, so each fragment gets whatever the provider
    // returns at that moment.
    injectApplicationLockManager(instance, applicationLockManagerProvider.get());
  }

  public static void injectApplicationLockManager(PasscodeRemovalFragment instance,
      ApplicationLockManager applicationLockManager) {
    instance.applicationLockManager = applicationLockManager;
  }
}
