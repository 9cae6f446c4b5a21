package com.jallevo.ui.passcode;

import com.jallevo.navigation.passcode.ApplicationLockManager;

import unnamed.dc8;
import unnamed.qf3;

/**
 * Creates an ApplicationLockViewModel. Each get() asks the provider for a lock manager, so whether
 * instances are shared depends on the provider.
 */
public final class ApplicationLockViewModel_Factory implements qf3<ApplicationLockViewModel> {
  private final dc8<ApplicationLockManager> applicationLockManagerProvider;

  public ApplicationLockViewModel_Factory(dc8<ApplicationLockManager> applicationLockManagerProvider) {
    this.applicationLockManagerProvider = applicationLockManagerProvider;
  }

  @Override
  public ApplicationLockViewModel get() {
    return newInstance(applicationLockManagerProvider.get());
  }

  public static ApplicationLockViewModel_Factory create(
      dc8<ApplicationLockManager> applicationLockManagerProvider) {
    return new ApplicationLockViewModel_Factory(applicationLockManagerProvider);
  }

  /**
   * Builds the view model from a manager the caller already holds, without going through a
   * provider.
   */
  public static ApplicationLockViewModel newInstance(
      ApplicationLockManager applicationLockManager) {
    return new ApplicationLockViewModel(applicationLockManager);
  }
}
