/*
 * Fills a PasscodeLockGuard by passing an ApplicationLockManager to its setApplicationManager,
 * taking a value from the provider on each injectMembers call.
 */
package com.jallevo.appnavigation.passcode;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PasscodeLockGuard_MembersInjector implements MembersInjector<PasscodeLockGuard> {
  private final Provider<ApplicationLockManager> managerProvider;

  public PasscodeLockGuard_MembersInjector(Provider<ApplicationLockManager> managerProvider) {
    this.managerProvider = managerProvider;
  }

  public static MembersInjector<PasscodeLockGuard> create(
      Provider<ApplicationLockManager> managerProvider) {
    return new PasscodeLockGuard_MembersInjector(managerProvider);
  }

  @Override
  public void injectMembers(PasscodeLockGuard instance) {
    // setApplicationManager throws on a second call, so injecting the same guard twice fails.
    injectSetApplicationManager(instance, managerProvider.get());
  }

  public static void injectSetApplicationManager(PasscodeLockGuard instance,
      ApplicationLockManager lockManager) {
    instance.setApplicationManager(lockManager);
  }
}
