package com.jallevo.login;

import unnamed.mv3;
import unnamed.xg;
import unnamed.zu3;

public final class EmailRegisterFragment_MembersInjector implements zu3<EmailRegisterFragment>{
  private final mv3<xg.b> viewModelFactoryProvider;

  public EmailRegisterFragment_MembersInjector(
      mv3<xg.b> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static zu3<EmailRegisterFragment> create(
      mv3<xg.b> viewModelFactoryProvider) {
    return new EmailRegisterFragment_MembersInjector(viewModelFactoryProvider);
  }

  public static void injectViewModelFactory(EmailRegisterFragment instance,
      xg.b viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  /**
   * Calls viewModelFactoryProvider.get() again on every injection and writes the result into the
   * fragment's viewModelFactory, replacing any earlier value.
   */
  @Override
  public void injectMembers(EmailRegisterFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }
}
