/*
 * Dagger factory for FacebookRegisterPresenter. It draws a fresh account manager from the Provider
 * at each get() and builds a new presenter every time.
 */
package com.jallevo.login;

import com.jallevo.account.PCloudAccountManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FacebookRegisterPresenter_Factory implements Factory<FacebookRegisterPresenter> {
  private final Provider<PCloudAccountManager> accountManagerProvider;

  public FacebookRegisterPresenter_Factory(Provider<PCloudAccountManager> accountManagerProvider) {
    this.accountManagerProvider = accountManagerProvider;
  }

  @Override
  public FacebookRegisterPresenter get() {
    return provideInstance(accountManagerProvider);
  }

  public static FacebookRegisterPresenter provideInstance(
      Provider<PCloudAccountManager> accountManagerProvider) {
    // Provider.get() is called once per presenter built.
    return new FacebookRegisterPresenter(accountManagerProvider.get());
  }

  public static FacebookRegisterPresenter_Factory create(
      Provider<PCloudAccountManager> accountManagerProvider) {
    return new FacebookRegisterPresenter_Factory(accountManagerProvider);
  }

  /**
   * Lets callers that already hold an account manager build a presenter without a Provider.
   */
  public static FacebookRegisterPresenter newFacebookRegisterPresenter(
      PCloudAccountManager accountManager) {
    return new FacebookRegisterPresenter(accountManager);
  }
}
