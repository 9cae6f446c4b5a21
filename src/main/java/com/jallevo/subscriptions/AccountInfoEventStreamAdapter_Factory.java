/*
 * Dagger factory for AccountInfoEventStreamAdapter. It keeps the API provider and hands the
 * provider itself, not a resolved API, to each new adapter. The API object is therefore obtained
 * each time account info is loaded.
 */
package com.jallevo.subscriptions;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class AccountInfoEventStreamAdapter_Factory implements Factory<AccountInfoEventStreamAdapter> {
  private final Provider<AccountInfoApi> apiProvider;

  private AccountInfoEventStreamAdapter_Factory(Provider<AccountInfoApi> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public AccountInfoEventStreamAdapter get() {
    return newInstance(apiProvider);
  }

  public static AccountInfoEventStreamAdapter_Factory create(Provider<AccountInfoApi> apiProvider) {
    return new AccountInfoEventStreamAdapter_Factory(apiProvider);
  }

  public static AccountInfoEventStreamAdapter newInstance(Provider<AccountInfoApi> apiProvider) {
    return new AccountInfoEventStreamAdapter(apiProvider);
  }
}
