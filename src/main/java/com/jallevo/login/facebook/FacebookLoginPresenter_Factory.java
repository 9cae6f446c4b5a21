/*
 * Dagger factory for FacebookLoginPresenter. Unlike the Apple factory, it resolves the
 * PCloudAccountManager Provider on every get() and passes the manager instance to the constructor.
 */
package com.jallevo.login.facebook;

import com.jallevo.account.PCloudAccountManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FacebookLoginPresenter_Factory implements Factory<FacebookLoginPresenter> {
  private final Provider<PCloudAccountManager> accountManagerProvider;

  public FacebookLoginPresenter_Factory(Provider<PCloudAccountManager> accountManagerProvider) {
    this.accountManagerProvider = accountManagerProvider;
  }

  @Override
  public FacebookLoginPresenter get() {
    return newInstance(accountManagerProvider.get());
  }

  public static FacebookLoginPresenter_Factory create(
      Provider<PCloudAccountManager> accountManagerProvider) {
    return new FacebookLoginPresenter_Factory(accountManagerProvider);
  }

  /**
   * Constructs the presenter directly, for callers that already hold an account manager and have
   * no Provider.
   */
  public static FacebookLoginPresenter newInstance(PCloudAccountManager accountManager) {
    return new FacebookLoginPresenter(accountManager);
  }
}
