/*
 * Fills the @Inject field of SetDevicePasswordDialogFragment: injectMembers resolves an
 * ApplicationLockManager from its Provider and assigns it straight to the package-visible field.
 * When the fragment is injected in onCreate, this assignment happens before super.onCreate and
 * before any dialog is built, so the click handler can use the field.
 */
package com.jallevo.appnavigation.passcode;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SetDevicePasswordDialogFragment_MembersInjector
    implements MembersInjector<SetDevicePasswordDialogFragment> {
  private final Provider<ApplicationLockManager> applicationLockManagerProvider;

  public SetDevicePasswordDialogFragment_MembersInjector(
      Provider<ApplicationLockManager> applicationLockManagerProvider) {
    this.applicationLockManagerProvider = applicationLockManagerProvider;
  }

  public static MembersInjector<SetDevicePasswordDialogFragment> create(
      Provider<ApplicationLockManager> applicationLockManagerProvider) {
    return new SetDevicePasswordDialogFragment_MembersInjector(applicationLockManagerProvider);
  }

  @Override
  public void injectMembers(SetDevicePasswordDialogFragment instance) {
    injectApplicationLockManager(instance, applicationLockManagerProvider.get());
  }

  /**
   * Static so a caller can set the field with an already resolved instance; the direct assignment
   * only compiles while the field stays non-private.
   */
  public static void injectApplicationLockManager(
      SetDevicePasswordDialogFragment instance,
      ApplicationLockManager applicationLockManager) {
    instance.applicationLockManager = applicationLockManager;
  }
}
