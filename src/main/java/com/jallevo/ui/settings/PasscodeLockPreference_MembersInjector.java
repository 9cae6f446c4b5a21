/*
 * Sets the applicationLockManager field of a PasscodeLockPreference from a Dagger Provider.
 * injectMembers takes one value from the provider on each call and passes it to the static helper,
 * which writes the field directly. That field therefore cannot be private.
 */
package com.jallevo.ui.settings;

import com.jallevo.navigation.passcode.ApplicationLockManager;

import javax.inject.Provider;
import dagger.MembersInjector;

public final class PasscodeLockPreference_MembersInjector implements MembersInjector<PasscodeLockPreference> {
  private final Provider<ApplicationLockManager> applicationLockManagerProvider;

  public PasscodeLockPreference_MembersInjector(
      Provider<ApplicationLockManager> applicationLockManagerProvider) {
    this.applicationLockManagerProvider = applicationLockManagerProvider;
  }

  public static MembersInjector<PasscodeLockPreference> create(
      Provider<ApplicationLockManager> applicationLockManagerProvider) {
    return new PasscodeLockPreference_MembersInjector(applicationLockManagerProvider);
  }

  @Override
  public void injectMembers(PasscodeLockPreference instance) {
    // get is called on every injection, so whether instances share one manager depends on how the
    // provider is scoped.
    injectApplicationLockManager(instance, applicationLockManagerProvider.get());
  }

  public static void injectApplicationLockManager(PasscodeLockPreference instance,
      ApplicationLockManager applicationLockManager) {
    instance.applicationLockManager = applicationLockManager;
  }
}
