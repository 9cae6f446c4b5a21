package com.jallevo.navigation.passcode;

import unnamed.gv3;
import unnamed.mv3;

/**
 * Every get() builds a new presenter with the lock manager the provider returns at that moment;
 * nothing is shared between calls.
 */
public final class PasscodeUnlockPresenter_Factory implements gv3<PasscodeUnlockPresenter> {
  private final mv3<ApplicationLockManager> applicationLockManagerProvider;

  public PasscodeUnlockPresenter_Factory(
      mv3<ApplicationLockManager> applicationLockManagerProvider) {
    this.applicationLockManagerProvider = applicationLockManagerProvider;
  }

  @Override
  public PasscodeUnlockPresenter get() {
    return newInstance(applicationLockManagerProvider.get());
  }

  public static PasscodeUnlockPresenter_Factory create(
      mv3<ApplicationLockManager> applicationLockManagerProvider) {
    return new PasscodeUnlockPresenter_Factory(applicationLockManagerProvider);
  }

  /**
   * Static so a presenter can be built without a factory instance.
   */
  public static PasscodeUnlockPresenter newInstance(
      ApplicationLockManager applicationLockManager) {
    return new PasscodeUnlockPresenter(applicationLockManager);
  }
}
