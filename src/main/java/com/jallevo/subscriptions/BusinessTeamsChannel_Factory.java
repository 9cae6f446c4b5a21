/*
 * Builds a new BusinessTeamsChannel on each get() call and hands it the UserProvider provider
 * itself, not a resolved UserProvider, so the channel decides when to look up the user store.
 */
package com.jallevo.subscriptions;

import com.jallevo.user.UserProvider;

import javax.inject.Provider;
import dagger.internal.Factory;

public final class BusinessTeamsChannel_Factory implements Factory<BusinessTeamsChannel> {
  private final Provider<UserProvider> userStoreProvider;

  @Override
  public BusinessTeamsChannel get() {
    // No provider lookup happens here.
    return newInstance(userStoreProvider);
  }

  private BusinessTeamsChannel_Factory(Provider<UserProvider> userStoreProvider) {
    this.userStoreProvider = userStoreProvider;
  }

  public static BusinessTeamsChannel_Factory create(Provider<UserProvider> userStoreProvider) {
    return new BusinessTeamsChannel_Factory(userStoreProvider);
  }

  public static BusinessTeamsChannel newInstance(Provider<UserProvider> userStoreProvider) {
    return new BusinessTeamsChannel(userStoreProvider);
  }
}
