/*
 * Builds a new BusinessUsersChannel on each get() call and hands it the UserProvider provider
 * itself, not a resolved UserProvider, so the channel decides when to look up the user store.
 */
package com.jallevo.subscriptions;

import com.jallevo.user.UserProvider;

import javax.inject.Provider;
import dagger.internal.Factory;

public final class BusinessUsersChannel_Factory implements Factory<BusinessUsersChannel> {
  private final Provider<UserProvider> userStoreProvider;

  @Override
  public BusinessUsersChannel get() {
    // No provider lookup happens here.
    return newInstance(userStoreProvider);
  }

  private BusinessUsersChannel_Factory(Provider<UserProvider> userStoreProvider) {
    this.userStoreProvider = userStoreProvider;
  }

  public static BusinessUsersChannel_Factory create(Provider<UserProvider> userStoreProvider) {
    return new BusinessUsersChannel_Factory(userStoreProvider);
  }

  public static BusinessUsersChannel newInstance(Provider<UserProvider> userStoreProvider) {
    return new BusinessUsersChannel(userStoreProvider);
  }
}
