/*
 * Dagger members injector for GoogleLoginFragment. injectMembers gives the fragment's
 * presenterProvider field the GoogleLoginPresenter Provider, not a presenter, so the presenter is
 * created only when the fragment calls get().
 */
package com.jallevo.login.google;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GoogleLoginFragment_MembersInjector implements MembersInjector<GoogleLoginFragment> {
  private final Provider<GoogleLoginPresenter> presenterProvider;

  public GoogleLoginFragment_MembersInjector(Provider<GoogleLoginPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<GoogleLoginFragment> create(
      Provider<GoogleLoginPresenter> presenterProvider) {
    return new GoogleLoginFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(GoogleLoginFragment instance) {
    injectPresenterProvider(instance, presenterProvider);
  }

  /**
   * The field is written directly, so it must remain non-private in the fragment.
   */
  public static void injectPresenterProvider(GoogleLoginFragment instance,
      Provider<GoogleLoginPresenter> presenterProvider) {
    instance.presenterProvider = presenterProvider;
  }
}
