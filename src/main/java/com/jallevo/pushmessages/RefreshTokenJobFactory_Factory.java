/*
 * Creates RefreshTokenJobFactory objects from an AccountManager provider: each get() asks the
 * provider for an account manager and builds a new job factory with it, while newInstance builds
 * one from a value already in hand.
 */
package com.jallevo.pushmessages;

import com.jallevo.account.AccountManager;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class RefreshTokenJobFactory_Factory implements Factory<RefreshTokenJobFactory> {
  private final Provider<AccountManager> accountManagerProvider;

  private RefreshTokenJobFactory_Factory(Provider<AccountManager> accountManagerProvider) {
    this.accountManagerProvider = accountManagerProvider;
  }

  @Override
  public RefreshTokenJobFactory get() {
    return newInstance(accountManagerProvider.get());
  }

  public static RefreshTokenJobFactory_Factory create(
      Provider<AccountManager> accountManagerProvider) {
    return new RefreshTokenJobFactory_Factory(accountManagerProvider);
  }

  public static RefreshTokenJobFactory newInstance(AccountManager accountManager) {
    return new RefreshTokenJobFactory(accountManager);
  }
}
