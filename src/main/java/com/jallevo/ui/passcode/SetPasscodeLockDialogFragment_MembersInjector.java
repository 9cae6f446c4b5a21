/*
 * Injects SetPasscodeLockDialogFragment's applicationLockManager for Dagger, fetching one manager
 * from the provider on each injectMembers call.
 */
package com.jallevo.ui.passcode;

import com.jallevo.navigation.passcode.ApplicationLockManager;

import javax.inject.Provider;
import dagger.MembersInjector;

public final class SetPasscodeLockDialogFragment_MembersInjector implements MembersInjector<SetPasscodeLockDialogFragment> {
  private final Provider<ApplicationLockManager> applicationLockManagerProvider;

  public SetPasscodeLockDialogFragment_MembersInjector(
      Provider<ApplicationLockManager> applicationLockManagerProvider) {
    this.applicationLockManagerProvider = applicationLockManagerProvider;
  }

  public static MembersInjector<SetPasscodeLockDialogFragment> create(
      Provider<ApplicationLockManager> applicationLockManagerProvider) {
    return new SetPasscodeLockDialogFragment_MembersInjector(applicationLockManagerProvider);
  }

  @Override
  public void injectMembers(SetPasscodeLockDialogFragment instance) {
    // Has to run before the fragment's onCreate, which subscribes to the manager's state through a
    // getter that throws while the field is unset.
    injectApplicationLockManager(instance, applicationLockManagerProvider.get());
  }

  /**
   * Writes the field directly and bypasses the setter's null check, so a null manager only fails
   * later, at the getter.
   */
  public static void injectApplicationLockManager(SetPasscodeLockDialogFragment instance,
      ApplicationLockManager applicationLockManager) {
    instance.applicationLockManager = applicationLockManager;
  }
}
