/*
 * Builds DefaultApplicationLockManager instances for Dagger from providers of the password lock
 * storage and the application state provider. get() goes through provideInstance, which resolves
 * both providers and constructs a new manager on each call; this class keeps no instance. Each new
 * manager reads the stored signature and subscribes to app state in its constructor. create only
 * stores the providers, and newDefaultApplicationLockManager takes instances that are already
 * resolved.
 */
package com.jallevo.appnavigation.passcode;

import com.jallevo.ApplicationStateProvider;
import com.jallevo.account.PasswordLockStorage;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DefaultApplicationLockManager_Factory implements Factory<DefaultApplicationLockManager> {
  private final Provider<PasswordLockStorage> passwordLockStorageProvider;

  private final Provider<ApplicationStateProvider> applicationStateProvider;

  public DefaultApplicationLockManager_Factory(
      Provider<PasswordLockStorage> passwordLockStorageProvider,
      Provider<ApplicationStateProvider> applicationStateProvider) {
    this.passwordLockStorageProvider = passwordLockStorageProvider;
    this.applicationStateProvider = applicationStateProvider;
  }

  @Override
  public DefaultApplicationLockManager get() {
    return provideInstance(passwordLockStorageProvider, applicationStateProvider);
  }

  public static DefaultApplicationLockManager provideInstance(
      Provider<PasswordLockStorage> passwordLockStorageProvider,
      Provider<ApplicationStateProvider> applicationStateProvider) {
    // Storage is passed first, matching the constructor's parameter order.
    return new DefaultApplicationLockManager(passwordLockStorageProvider.get(), applicationStateProvider.get());
  }

  public static DefaultApplicationLockManager_Factory create(
      Provider<PasswordLockStorage> passwordLockStorageProvider,
      Provider<ApplicationStateProvider> applicationStateProvider) {
    return new DefaultApplicationLockManager_Factory(passwordLockStorageProvider, applicationStateProvider);
  }

  public static DefaultApplicationLockManager newDefaultApplicationLockManager(
      PasswordLockStorage passwordLockStorage, ApplicationStateProvider stateProvider) {
    return new DefaultApplicationLockManager(passwordLockStorage, stateProvider);
  }
}
