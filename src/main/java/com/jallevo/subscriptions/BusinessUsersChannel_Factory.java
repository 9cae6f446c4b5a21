package com.jallevo.subscriptions;

import com.jallevo.user.UserProvider;

import unnamed.klc;
import unnamed.llc;
import unnamed.pi5;

public final class BusinessUsersChannel_Factory implements pi5<BusinessUsersChannel> {
  private final llc<UserProvider> userStoreProvider;

  @Override
  public BusinessUsersChannel get() {
    // Passes the provider itself, not a resolved UserProvider, so the channel looks the user up on
    // each isEnabled call.
    return newInstance(userStoreProvider);
  }

  private BusinessUsersChannel_Factory(llc<UserProvider> userStoreProvider) {
    this.userStoreProvider = userStoreProvider;
  }

  public static BusinessUsersChannel_Factory create(llc<UserProvider> userStoreProvider) {
    return new BusinessUsersChannel_Factory(userStoreProvider);
  }

  public static BusinessUsersChannel newInstance(klc<UserProvider> userStoreProvider) {
    return new BusinessUsersChannel(userStoreProvider);
  }
}
