package com.jallevo.login;

import unnamed.mv3;
import unnamed.zu3;

public final class LoginFragment_MembersInjector implements zu3<LoginFragment>{
  private final mv3<LoginPresenter> presenterProvider;

  public LoginFragment_MembersInjector(mv3<LoginPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static zu3<LoginFragment> create(
      mv3<LoginPresenter> presenterProvider) {
    return new LoginFragment_MembersInjector(presenterProvider);
  }

  public static void injectPresenterProvider(LoginFragment instance,
      mv3<LoginPresenter> presenterProvider) {
    instance.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(LoginFragment instance) {
    // Hands over the provider itself rather than a presenter, so the fragment decides when and how
    // often to get one.
    injectPresenterProvider(instance, presenterProvider);
  }
}
