/*
 * Member injector for FacebookRegisterFragment. It stores the presenter Provider that create() is
 * given and assigns it to each fragment passed to injectMembers.
 */
package com.jallevo.login;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FacebookRegisterFragment_MembersInjector implements MembersInjector<FacebookRegisterFragment> {
  private final Provider<FacebookRegisterPresenter> presenterProvider;

  public FacebookRegisterFragment_MembersInjector(
      Provider<FacebookRegisterPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<FacebookRegisterFragment> create(
      Provider<FacebookRegisterPresenter> presenterProvider) {
    return new FacebookRegisterFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(FacebookRegisterFragment instance) {
    injectPresenterProvider(instance, presenterProvider);
  }

  public static void injectPresenterProvider(FacebookRegisterFragment instance,
      Provider<FacebookRegisterPresenter> presenterProvider) {
    // Assigns the field directly, which works because presenterProvider is package-private and
    // this class shares the fragment's package.
    instance.presenterProvider = presenterProvider;
  }
}
