/*
 * Builds a WebLoginViewModel from an AccountManager held by a provider and a SavedStateHandle
 * handed in by the caller.
 */
package com.jallevo.ui.account.signin;

import androidx.lifecycle.SavedStateHandle;

import com.jallevo.account.AccountManager;

import javax.inject.Provider;

public final class WebLoginViewModel_Factory {
  private final Provider<AccountManager> accountManagerProvider;

  public WebLoginViewModel_Factory(Provider<AccountManager> accountManagerProvider) {
    this.accountManagerProvider = accountManagerProvider;
  }

  public static WebLoginViewModel_Factory create(
      Provider<AccountManager> accountManagerProvider) {
    return new WebLoginViewModel_Factory(accountManagerProvider);
  }

  public static WebLoginViewModel newInstance(AccountManager accountManager,
      SavedStateHandle savedStateHandle) {
    return new WebLoginViewModel(accountManager, savedStateHandle);
  }

  /**
   * Asks the provider for an AccountManager on each call, and passes the handle through unchanged.
   */
  public WebLoginViewModel get(SavedStateHandle savedStateHandle) {
    return newInstance(accountManagerProvider.get(), savedStateHandle);
  }
}
