/*
 * Injects the FacebookRegisterPresenter provider into a FacebookAccountConfirmationFragment. It
 * delegates to FacebookRegisterFragment_MembersInjector, because the target field belongs to that
 * superclass. Only the provider is passed on; no presenter is built during injection.
 */
package com.jallevo.login;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FacebookAccountConfirmationFragment_MembersInjector implements MembersInjector<FacebookAccountConfirmationFragment> {
  private final Provider<FacebookRegisterPresenter> presenterProvider;

  public FacebookAccountConfirmationFragment_MembersInjector(
      Provider<FacebookRegisterPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<FacebookAccountConfirmationFragment> create(
      Provider<FacebookRegisterPresenter> presenterProvider) {
    return new FacebookAccountConfirmationFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(FacebookAccountConfirmationFragment instance) {
    FacebookRegisterFragment_MembersInjector.injectPresenterProvider(instance, presenterProvider);
  }
}
