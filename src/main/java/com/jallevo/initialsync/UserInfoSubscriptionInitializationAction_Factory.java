/*
 * Dagger Factory that builds UserInfoSubscriptionInitializationAction from a UserManager. get asks
 * the provider on each call and passes the result to newInstance, which calls the constructor
 * directly, so each get yields a new action and no null check is applied here.
 */
package com.jallevo.initialsync;

import com.jallevo.user.UserManager;

import javax.inject.Provider;
import dagger.internal.Factory;

public final class UserInfoSubscriptionInitializationAction_Factory implements Factory<UserInfoSubscriptionInitializationAction> {
  private final Provider<UserManager> userManagerProvider;

  private UserInfoSubscriptionInitializationAction_Factory(Provider<UserManager> userManagerProvider) {
    this.userManagerProvider = userManagerProvider;
  }

  @Override
  public UserInfoSubscriptionInitializationAction get() {
    return newInstance(userManagerProvider.get());
  }

  public static UserInfoSubscriptionInitializationAction_Factory create(
      Provider<UserManager> userManagerProvider) {
    return new UserInfoSubscriptionInitializationAction_Factory(userManagerProvider);
  }

  /**
   * Lets a caller that already holds a UserManager build the action without going through a
   * provider.
   */
  public static UserInfoSubscriptionInitializationAction newInstance(UserManager userManager) {
    return new UserInfoSubscriptionInitializationAction(userManager);
  }
}
