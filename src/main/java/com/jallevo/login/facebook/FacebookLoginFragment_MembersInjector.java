/*
 * Dagger members injector for FacebookLoginFragment. injectMembers writes the
 * FacebookLoginPresenter Provider straight into the fragment's presenterProvider field, so the
 * fragment decides when to call get() and obtain a presenter.
 */
package com.jallevo.login.facebook;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FacebookLoginFragment_MembersInjector implements MembersInjector<FacebookLoginFragment> {
  private final Provider<FacebookLoginPresenter> presenterProvider;

  public FacebookLoginFragment_MembersInjector(
      Provider<FacebookLoginPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<FacebookLoginFragment> create(
      Provider<FacebookLoginPresenter> presenterProvider) {
    return new FacebookLoginFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(FacebookLoginFragment instance) {
    injectPresenterProvider(instance, presenterProvider);
  }

  /**
   * The field is assigned directly, so presenterProvider must stay non-private in the fragment.
   */
  public static void injectPresenterProvider(FacebookLoginFragment instance,
      Provider<FacebookLoginPresenter> presenterProvider) {
    instance.presenterProvider = presenterProvider;
  }
}
