/*
 * Assigns the FacebookLoginPresenter provider to the presenterProvider field of a
 * FacebookLoginFragment, which is package-visible. injectMembers delegates to the static
 * injectPresenterProvider, which can be called without an injector instance. The fragment's
 * createPresenter calls get() on this provider, so injection must happen before the presenter is
 * created.
 */
package com.jallevo.login;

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

  public static void injectPresenterProvider(FacebookLoginFragment instance,
      Provider<FacebookLoginPresenter> presenterProvider) {
    // Stores the provider itself; each get() call on it happens later, inside the fragment.
    instance.presenterProvider = presenterProvider;
  }
}
