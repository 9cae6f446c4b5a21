/*
 * Builds PasscodeUnlockPresenter instances for Dagger, taking the ApplicationLockManager from a
 * Provider on every get() call.
 */
package com.jallevo.appnavigation.passcode;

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
    return provideInstance(applicationLockManagerProvider);
  }

  public static PasscodeUnlockPresenter provideInstance(
      Provider<ApplicationLockManager> applicationLockManagerProvider) {
    // A new presenter is made per call; whether the manager is shared depends on how the provider
    // is bound.
    return new PasscodeUnlockPresenter(applicationLockManagerProvider.get());
  }

  public static PasscodeUnlockPresenter_Factory create(
      Provider<ApplicationLockManager> applicationLockManagerProvider) {
    // Stores the provider without resolving it; resolution waits until get().
    return new PasscodeUnlockPresenter_Factory(applicationLockManagerProvider);
  }

  public static PasscodeUnlockPresenter newPasscodeUnlockPresenter(
      ApplicationLockManager applicationLockManager) {
    // Bypasses the provider for callers that already hold a manager.
    return new PasscodeUnlockPresenter(applicationLockManager);
  }
}
