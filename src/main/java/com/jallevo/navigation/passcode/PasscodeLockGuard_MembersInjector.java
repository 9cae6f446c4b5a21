/*
 * Dagger members injector that fills a PasscodeLockGuard by taking an ApplicationLockManager from
 * its provider and passing it to the guard's injectDependencies method.
 */
package com.jallevo.navigation.passcode;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class PasscodeLockGuard_MembersInjector implements MembersInjector<PasscodeLockGuard> {
  private final Provider<ApplicationLockManager> managerProvider;

  private PasscodeLockGuard_MembersInjector(Provider<ApplicationLockManager> managerProvider) {
    this.managerProvider = managerProvider;
  }

  @Override
  public void injectMembers(PasscodeLockGuard instance) {
    // The provider is read on each injection, so every guard gets whatever instance that binding
    // yields at that moment.
    injectInjectDependencies(instance, managerProvider.get());
  }

  public static MembersInjector<PasscodeLockGuard> create(
      Provider<ApplicationLockManager> managerProvider) {
    return new PasscodeLockGuard_MembersInjector(managerProvider);
  }

  public static void injectInjectDependencies(PasscodeLockGuard instance,
      ApplicationLockManager manager) {
    instance.injectDependencies(manager);
  }
}
