/*
 * Sets the presenter provider on a RegisterFragment. injectMembers passes the stored provider to
 * the static injectPresenterProvider, which writes the fragment's package-private field directly.
 * That is why this class must share the fragment's package.
 */
package com.jallevo.login;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RegisterFragment_MembersInjector implements MembersInjector<RegisterFragment> {
  private final Provider<RegisterPresenter> presenterProvider;

  public RegisterFragment_MembersInjector(Provider<RegisterPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<RegisterFragment> create(
      Provider<RegisterPresenter> presenterProvider) {
    return new RegisterFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(RegisterFragment instance) {
    injectPresenterProvider(instance, presenterProvider);
  }

  public static void injectPresenterProvider(
      RegisterFragment instance, Provider<RegisterPresenter> presenterProvider) {
    // The provider itself is stored, not a presenter, so the fragment obtains presenters only when
    // it asks.
    instance.presenterProvider = presenterProvider;
  }
}
