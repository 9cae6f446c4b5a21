/*
 * Sets the presenter provider on a PasswordChangeFragment. The instance form keeps one Provider
 * from construction and passes it to the static injectPresenterProvider, which writes it straight
 * into the fragment's field. The Provider itself is stored, not a presenter, so the fragment
 * chooses when to ask it for one.
 */
package com.jallevo.settings;

import javax.inject.Provider;
import dagger.MembersInjector;

public final class PasswordChangeFragment_MembersInjector implements MembersInjector<PasswordChangeFragment> {
  private final Provider<PasswordChangePresenter> presenterProvider;

  public PasswordChangeFragment_MembersInjector(
      Provider<PasswordChangePresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<PasswordChangeFragment> create(
      Provider<PasswordChangePresenter> presenterProvider) {
    return new PasswordChangeFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(PasswordChangeFragment instance) {
    injectPresenterProvider(instance, presenterProvider);
  }

  public static void injectPresenterProvider(PasswordChangeFragment instance,
      Provider<PasswordChangePresenter> presenterProvider) {
    instance.presenterProvider = presenterProvider;
  }
}
