/*
 * Builds PasscodeUnlockPresenter instances for Dagger. get pulls an ApplicationLockManager from
 * the provider and passes it to newInstance, which calls the constructor. Every get therefore
 * returns a new presenter.
 */
package com.jallevo.navigation.passcode;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class PasscodeUnlockPresenter_Factory implements Factory<PasscodeUnlockPresenter> {
  private final Provider<ApplicationLockManager> applicationLockManagerProvider;

  public PasscodeUnlockPresenter_Factory(
      Provider<ApplicationLockManager> applicationLockManagerProvider) {
    this.applicationLockManagerProvider = applicationLockManagerProvider;
  }

  @Override
  public PasscodeUnlockPresenter get() {
    return newInstance(applicationLockManagerProvider.get());
  }

  public static PasscodeUnlockPresenter_Factory create(
      Provider<ApplicationLockManager> applicationLockManagerProvider) {
    return new PasscodeUnlockPresenter_Factory(applicationLockManagerProvider);
  }

  /**
   * Lets a caller that already holds a manager build a presenter without going through a provider.
   */
  public static PasscodeUnlockPresenter newInstance(
      ApplicationLockManager applicationLockManager) {
    return new PasscodeUnlockPresenter(applicationLockManager);
  }
}
