package com.jallevo.navigation.passcode;

import unnamed.mv3;
import unnamed.xg;
import unnamed.zu3;

/**
 * Fills the activity's viewModelFactory field; the provider is asked on every injectMembers call.
 */
public final class PasscodeUnlockActivity_MembersInjector implements zu3<PasscodeUnlockActivity> {
  private final mv3<xg.b> viewModelFactoryProvider;

  public PasscodeUnlockActivity_MembersInjector(mv3<xg.b> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static zu3<PasscodeUnlockActivity> create(mv3<xg.b> viewModelFactoryProvider) {
    return new PasscodeUnlockActivity_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(PasscodeUnlockActivity instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * Plain assignment, so a second call replaces the earlier factory.
   */
  public static void injectViewModelFactory(PasscodeUnlockActivity instance,
      xg.b viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
