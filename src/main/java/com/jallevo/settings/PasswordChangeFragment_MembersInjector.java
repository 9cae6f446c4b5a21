package com.jallevo.settings;

import unnamed.dz4;
import unnamed.ns3;

/**
 * Fills the presenterProvider field of a PasswordChangeFragment from the provider passed at
 * construction. One injector can serve any number of fragment instances.
 */
public final class PasswordChangeFragment_MembersInjector implements ns3<PasswordChangeFragment> {
  private final dz4<PasswordChangePresenter> presenterProvider;

  public PasswordChangeFragment_MembersInjector(
      dz4<PasswordChangePresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static ns3<PasswordChangeFragment> create(
      dz4<PasswordChangePresenter> presenterProvider) {
    return new PasswordChangeFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(PasswordChangeFragment instance) {
    injectPresenterProvider(instance, presenterProvider);
  }

  /**
   * Stores the provider itself rather than a presenter, so the fragment decides when get() is
   * called.
   */
  public static void injectPresenterProvider(PasswordChangeFragment instance,
      dz4<PasswordChangePresenter> presenterProvider) {
    instance.presenterProvider = presenterProvider;
  }
}
