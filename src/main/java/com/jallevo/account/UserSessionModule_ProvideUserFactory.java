/*
 * Supplies the current User by passing the injected UserProvider to the static
 * UserSessionModule.provideUser, so no module instance is kept. Both get and the proxy throw a
 * NullPointerException whenever provideUser returns null, so requesting a User fails in that case
 * instead of handing out null.
 */
package com.jallevo.account;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UserSessionModule_ProvideUserFactory implements Factory<User> {
  private final Provider<UserProvider> userProvider;

  public UserSessionModule_ProvideUserFactory(Provider<UserProvider> userProvider) {
    this.userProvider = userProvider;
  }

  @Override
  public User get() {
    return Preconditions.checkNotNull(
        UserSessionModule.provideUser(userProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static UserSessionModule_ProvideUserFactory create(Provider<UserProvider> userProvider) {
    return new UserSessionModule_ProvideUserFactory(userProvider);
  }

  /** Proxies {@link UserSessionModule#provideUser} */
  public static User proxyProvideUser(UserProvider provider) {
    return Preconditions.checkNotNull(
        UserSessionModule.provideUser(provider),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
