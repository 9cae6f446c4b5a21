/*
 * Dagger members injector that gives LoginFragment the presenter provider itself rather than a
 * presenter, so the fragment decides when get is called and a presenter is built.
 */
package com.jallevo.login;

import javax.inject.Provider;
import dagger.MembersInjector;

public final class LoginFragment_MembersInjector implements MembersInjector<LoginFragment>{
  private final Provider<LoginPresenter> presenterProvider;

  public LoginFragment_MembersInjector(Provider<LoginPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<LoginFragment> create(
      Provider<LoginPresenter> presenterProvider) {
    return new LoginFragment_MembersInjector(presenterProvider);
  }

  public static void injectPresenterProvider(LoginFragment instance,
      Provider<LoginPresenter> presenterProvider) {
    instance.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(LoginFragment instance) {
    injectPresenterProvider(instance, presenterProvider);
  }
}
