/*
 * Sets the injected ApplicationLockManager on a SetPasscodeLockDialogFragment; this must happen
 * before the fragment's onCreate, which subscribes to the manager's lock state.
 */
package com.jallevo.appnavigation.passcode;

import dagger.MembersInjector;

import javax.inject.Provider;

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
    // The provider is resolved again on each call.
    injectApplicationLockManager(instance, applicationLockManagerProvider.get());
  }

  public static void injectApplicationLockManager(SetPasscodeLockDialogFragment instance,
      ApplicationLockManager applicationLockManager) {
    // A direct field write works because the field has no access modifier and this class shares
    // its package.
    instance.applicationLockManager = applicationLockManager;
  }
}
