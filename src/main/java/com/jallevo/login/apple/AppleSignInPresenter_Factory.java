/*
 * Dagger factory for AppleSignInPresenter: each get() builds a new presenter and hands it the
 * PCloudAccountManager Provider itself rather than a resolved manager.
 */
package com.jallevo.login.apple;

import com.jallevo.account.PCloudAccountManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AppleSignInPresenter_Factory implements Factory<AppleSignInPresenter> {
  private final Provider<PCloudAccountManager> accountManagerProvider;

  public AppleSignInPresenter_Factory(Provider<PCloudAccountManager> accountManagerProvider) {
    this.accountManagerProvider = accountManagerProvider;
  }

  @Override
  public AppleSignInPresenter get() {
    return newInstance(accountManagerProvider);
  }

  public static AppleSignInPresenter_Factory create(
      Provider<PCloudAccountManager> accountManagerProvider) {
    return new AppleSignInPresenter_Factory(accountManagerProvider);
  }

  /**
   * The Provider is passed unresolved, so the account manager is looked up only when the presenter
   * calls get() on it.
   */
  public static AppleSignInPresenter newInstance(
      Provider<PCloudAccountManager> accountManagerProvider) {
    return new AppleSignInPresenter(accountManagerProvider);
  }
}
