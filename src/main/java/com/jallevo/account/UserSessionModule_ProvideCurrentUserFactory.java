/*
 * Supplies the current AccountEntry from the UserSessionModule it holds, calling
 * provideCurrentUser on every get(). The module must not return null, since
 * Preconditions.checkNotNull throws a NullPointerException in that case.
 */
package com.jallevo.account;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class UserSessionModule_ProvideCurrentUserFactory implements Factory<AccountEntry> {
  private final UserSessionModule module;

  public UserSessionModule_ProvideCurrentUserFactory(UserSessionModule module) {
    this.module = module;
  }

  @Override
  public AccountEntry get() {
    return provideCurrentUser(module);
  }

  public static UserSessionModule_ProvideCurrentUserFactory create(UserSessionModule module) {
    return new UserSessionModule_ProvideCurrentUserFactory(module);
  }

  public static AccountEntry provideCurrentUser(UserSessionModule instance) {
    return Preconditions.checkNotNull(instance.provideCurrentUser(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
