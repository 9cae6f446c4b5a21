package com.jallevo.navigation.passcode;

import unnamed.a32;
import unnamed.dz4;

/**
 * Builds ApplicationLockViewModel on request, fetching its lock manager from the provider.
 */
public final class ApplicationLockViewModel_Factory implements a32<ApplicationLockViewModel> {
  private final dz4<ApplicationLockManager> applicationLockManagerProvider;

  public ApplicationLockViewModel_Factory(
      dz4<ApplicationLockManager> applicationLockManagerProvider) {
    this.applicationLockManagerProvider = applicationLockManagerProvider;
  }

  @Override
  public ApplicationLockViewModel get() {
    // A new view model is created on every call, and the manager is read from the provider at call
    // time, not at construction.
    return newInstance(applicationLockManagerProvider.get());
  }

  public static ApplicationLockViewModel_Factory create(
      dz4<ApplicationLockManager> applicationLockManagerProvider) {
    return new ApplicationLockViewModel_Factory(applicationLockManagerProvider);
  }

  public static ApplicationLockViewModel newInstance(ApplicationLockManager applicationLockManager) {
    return new ApplicationLockViewModel(applicationLockManager);
  }
}
