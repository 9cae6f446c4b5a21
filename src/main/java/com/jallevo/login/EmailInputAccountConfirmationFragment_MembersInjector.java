/*
 * Injects the FacebookRegisterPresenter provider into an EmailInputAccountConfirmationFragment. It
 * delegates to FacebookRegisterFragment_MembersInjector, because the target field belongs to that
 * superclass. Only the provider is passed on; no presenter is built during injection.
 */
package com.jallevo.login;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EmailInputAccountConfirmationFragment_MembersInjector implements MembersInjector<EmailInputAccountConfirmationFragment> {
  private final Provider<FacebookRegisterPresenter> presenterProvider;

  public EmailInputAccountConfirmationFragment_MembersInjector(
      Provider<FacebookRegisterPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<EmailInputAccountConfirmationFragment> create(
      Provider<FacebookRegisterPresenter> presenterProvider) {
    return new EmailInputAccountConfirmationFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(EmailInputAccountConfirmationFragment instance) {
    FacebookRegisterFragment_MembersInjector.injectPresenterProvider(instance, presenterProvider);
  }
}
