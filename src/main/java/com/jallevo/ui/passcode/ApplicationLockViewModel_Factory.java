/*
 * Builds ApplicationLockViewModel instances for Dagger, taking an ApplicationLockManager from the
 * stored provider at each get() call.
 */
package com.jallevo.ui.passcode;

import com.jallevo.navigation.passcode.ApplicationLockManager;

import javax.inject.Provider;
import dagger.internal.Factory;

public final class ApplicationLockViewModel_Factory implements Factory<ApplicationLockViewModel> {
  private final Provider<ApplicationLockManager> applicationLockManagerProvider;

  public ApplicationLockViewModel_Factory(Provider<ApplicationLockManager> applicationLockManagerProvider) {
    this.applicationLockManagerProvider = applicationLockManagerProvider;
  }

  @Override
  public ApplicationLockViewModel get() {
    // Each call asks the provider again, so whether callers share one manager depends on how that
    // provider is scoped.
    return newInstance(applicationLockManagerProvider.get());
  }

  public static ApplicationLockViewModel_Factory create(
      Provider<ApplicationLockManager> applicationLockManagerProvider) {
    return new ApplicationLockViewModel_Factory(applicationLockManagerProvider);
  }

  /**
   * Static path that skips the provider, for callers that already hold a manager.
   */
  public static ApplicationLockViewModel newInstance(
      ApplicationLockManager applicationLockManager) {
    return new ApplicationLockViewModel(applicationLockManager);
  }
}
