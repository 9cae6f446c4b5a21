/*
 * Dagger factory for AccountInfoChannel. create wraps a user provider, and each get builds a new
 * channel around that same provider. The channel therefore looks up the user itself each time it
 * checks whether it is enabled.
 */
package com.jallevo.subscriptions;

import com.jallevo.user.UserProvider;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class AccountInfoChannel_Factory implements Factory<AccountInfoChannel> {
  private final Provider<UserProvider> userStoreProvider;

  private AccountInfoChannel_Factory(Provider<UserProvider> userStoreProvider) {
    this.userStoreProvider = userStoreProvider;
  }

  @Override
  public AccountInfoChannel get() {
    return newInstance(userStoreProvider);
  }

  public static AccountInfoChannel_Factory create(Provider<UserProvider> userStoreProvider) {
    return new AccountInfoChannel_Factory(userStoreProvider);
  }

  public static AccountInfoChannel newInstance(Provider<UserProvider> userStoreProvider) {
    return new AccountInfoChannel(userStoreProvider);
  }
}
