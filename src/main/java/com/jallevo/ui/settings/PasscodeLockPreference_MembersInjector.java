package com.jallevo.ui.settings;

import com.jallevo.navigation.passcode.ApplicationLockManager;

import unnamed.dc8;
import unnamed.sh6;

/**
 * Injects an ApplicationLockManager into a PasscodeLockPreference's field.
 */
public final class PasscodeLockPreference_MembersInjector implements sh6<PasscodeLockPreference> {
  private final dc8<ApplicationLockManager> applicationLockManagerProvider;

  public PasscodeLockPreference_MembersInjector(
      dc8<ApplicationLockManager> applicationLockManagerProvider) {
    this.applicationLockManagerProvider = applicationLockManagerProvider;
  }

  public static sh6<PasscodeLockPreference> create(
      dc8<ApplicationLockManager> applicationLockManagerProvider) {
    return new PasscodeLockPreference_MembersInjector(applicationLockManagerProvider);
  }

  @Override
  public void injectMembers(PasscodeLockPreference instance) {
    // The manager is read from the provider each time injection runs, not when the injector is
    // created.
    injectApplicationLockManager(instance, applicationLockManagerProvider.get());
  }

  public static void injectApplicationLockManager(PasscodeLockPreference instance,
      ApplicationLockManager applicationLockManager) {
    // Assigned directly, so the field must stay non-private within this package.
    instance.applicationLockManager = applicationLockManager;
  }
}
