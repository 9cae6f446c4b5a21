/*
 * Dagger factory for GoogleLoginPresenter. get() resolves both a Context and a
 * PCloudAccountManager from their Providers and builds a new presenter with them, while create()
 * only wraps the Providers and resolves nothing.
 */
package com.jallevo.login.google;

import android.content.Context;

import com.jallevo.account.PCloudAccountManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GoogleLoginPresenter_Factory implements Factory<GoogleLoginPresenter> {
  private final Provider<Context> contextProvider;

  private final Provider<PCloudAccountManager> accountManagerProvider;

  public GoogleLoginPresenter_Factory(Provider<Context> contextProvider,
      Provider<PCloudAccountManager> accountManagerProvider) {
    this.contextProvider = contextProvider;
    this.accountManagerProvider = accountManagerProvider;
  }

  @Override
  public GoogleLoginPresenter get() {
    // Both Providers are resolved on every call, and Java evaluates arguments left to right, so
    // the Context is fetched before the account manager.
    return newInstance(contextProvider.get(), accountManagerProvider.get());
  }

  public static GoogleLoginPresenter_Factory create(Provider<Context> contextProvider,
      Provider<PCloudAccountManager> accountManagerProvider) {
    return new GoogleLoginPresenter_Factory(contextProvider, accountManagerProvider);
  }

  /**
   * Direct construction path for callers that already hold both dependencies.
   */
  public static GoogleLoginPresenter newInstance(Context context,
      PCloudAccountManager accountManager) {
    return new GoogleLoginPresenter(context, accountManager);
  }
}
