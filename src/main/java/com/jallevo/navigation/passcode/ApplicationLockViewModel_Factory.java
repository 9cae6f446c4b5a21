/*
 * Builds ApplicationLockViewModel for Dagger from a provider of ApplicationLockManager. get()
 * resolves the provider on each call and passes the manager to newInstance, so every call
 * constructs a new view model. The static create and newInstance let callers build the factory or
 * the model directly.
 */
package com.jallevo.navigation.passcode;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class ApplicationLockViewModel_Factory implements Factory<ApplicationLockViewModel> {
  private final Provider<ApplicationLockManager> applicationLockManagerProvider;

  public ApplicationLockViewModel_Factory(
      Provider<ApplicationLockManager> applicationLockManagerProvider) {
    this.applicationLockManagerProvider = applicationLockManagerProvider;
  }

  @Override
  public ApplicationLockViewModel get() {
    return newInstance(applicationLockManagerProvider.get());
  }

  public static ApplicationLockViewModel_Factory create(
      Provider<ApplicationLockManager> applicationLockManagerProvider) {
    return new ApplicationLockViewModel_Factory(applicationLockManagerProvider);
  }

  public static ApplicationLockViewModel newInstance(ApplicationLockManager applicationLockManager) {
    return new ApplicationLockViewModel(applicationLockManager);
  }
}
