/*
 * Dagger factory for FacebookLoginPresenter. It draws the account manager from a Provider at each
 * get(), so every call builds a new presenter.
 */
package com.jallevo.login;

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
    // Hands off to the static provideInstance, so instance and static callers build the presenter
    // the same way.
    return provideInstance(accountManagerProvider);
  }

  public static FacebookLoginPresenter provideInstance(
      Provider<PCloudAccountManager> accountManagerProvider) {
    return new FacebookLoginPresenter(accountManagerProvider.get());
  }

  public static FacebookLoginPresenter_Factory create(
      Provider<PCloudAccountManager> accountManagerProvider) {
    return new FacebookLoginPresenter_Factory(accountManagerProvider);
  }

  /**
   * Builds a presenter straight from an account manager, with no Provider involved.
   */
  public static FacebookLoginPresenter newFacebookLoginPresenter(
      PCloudAccountManager accountManager) {
    return new FacebookLoginPresenter(accountManager);
  }
}
