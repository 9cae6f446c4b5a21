package com.jallevo.subscriptions;

import com.jallevo.user.UserProvider;

import unnamed.klc;
import unnamed.llc;
import unnamed.pi5;

public final class BusinessTeamsChannel_Factory implements pi5<BusinessTeamsChannel> {
  private final llc<UserProvider> userStoreProvider;

  @Override
  public BusinessTeamsChannel get() {
    // Passes the provider itself, not a resolved UserProvider, so the channel looks the user up on
    // each isEnabled call.
    return newInstance(userStoreProvider);
  }

  private BusinessTeamsChannel_Factory(llc<UserProvider> userStoreProvider) {
    this.userStoreProvider = userStoreProvider;
  }

  public static BusinessTeamsChannel_Factory create(llc<UserProvider> userStoreProvider) {
    return new BusinessTeamsChannel_Factory(userStoreProvider);
  }

  public static BusinessTeamsChannel newInstance(klc<UserProvider> userStoreProvider) {
    return new BusinessTeamsChannel(userStoreProvider);
  }
}
