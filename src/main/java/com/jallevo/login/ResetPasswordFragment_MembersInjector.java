/*
 * Gives a ResetPasswordFragment its presenter provider by writing the fragment's public
 * presenterProvider field. The Provider itself is handed over unresolved, so no presenter exists
 * until the fragment calls get() in createPresenter.
 */
package com.jallevo.login;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class ResetPasswordFragment_MembersInjector implements MembersInjector<ResetPasswordFragment> {
  private final Provider<ResetPasswordPresenter> presenterProvider;

  public ResetPasswordFragment_MembersInjector(Provider<ResetPasswordPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ResetPasswordFragment> create(
      Provider<ResetPasswordPresenter> presenterProvider) {
    return new ResetPasswordFragment_MembersInjector(presenterProvider);
  }

  public static void injectPresenterProvider(ResetPasswordFragment instance,
      Provider<ResetPasswordPresenter> presenterProvider) {
    instance.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(ResetPasswordFragment instance) {
    injectPresenterProvider(instance, presenterProvider);
  }
}
