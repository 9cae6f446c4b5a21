/*
 * Dagger factory that builds a LogoutPresenter from an AccountManager provider and a
 * StatusBarNotifier provider.
 */
package com.jallevo.login;

import com.jallevo.account.AccountManager;
import com.jallevo.pushmessages.handlers.statusbar.StatusBarNotifier;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LogoutPresenter_Factory implements Factory<LogoutPresenter> {
  private final Provider<AccountManager> accountManagerProvider;

  private final Provider<StatusBarNotifier> statusBarNotifierProvider;

  public LogoutPresenter_Factory(
      Provider<AccountManager> accountManagerProvider,
      Provider<StatusBarNotifier> statusBarNotifierProvider) {
    this.accountManagerProvider = accountManagerProvider;
    this.statusBarNotifierProvider = statusBarNotifierProvider;
  }

  @Override
  public LogoutPresenter get() {
    // Resolves both providers and constructs a new presenter on every get; the factory holds no
    // instance, so any sharing must come from whoever calls it.
    return new LogoutPresenter(accountManagerProvider.get(), statusBarNotifierProvider.get());
  }

  /**
   * Same as the constructor; the providers are stored, not resolved.
   */
  public static LogoutPresenter_Factory create(
      Provider<AccountManager> accountManagerProvider,
      Provider<StatusBarNotifier> statusBarNotifierProvider) {
    return new LogoutPresenter_Factory(accountManagerProvider, statusBarNotifierProvider);
  }
}
