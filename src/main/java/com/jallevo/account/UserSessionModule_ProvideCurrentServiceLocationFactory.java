/*
 * Supplies the current ServiceLocation by calling provideCurrentServiceLocation on the
 * UserSessionModule instance it holds. No provider is involved, so each get() asks the module
 * again. A null answer is rejected by Preconditions.checkNotNull with a NullPointerException.
 */
package com.jallevo.account;

import com.jallevo.networking.location.ServiceLocation;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class UserSessionModule_ProvideCurrentServiceLocationFactory implements Factory<ServiceLocation> {
  private final UserSessionModule module;

  public UserSessionModule_ProvideCurrentServiceLocationFactory(UserSessionModule module) {
    this.module = module;
  }

  @Override
  public ServiceLocation get() {
    return provideCurrentServiceLocation(module);
  }

  public static UserSessionModule_ProvideCurrentServiceLocationFactory create(
      UserSessionModule module) {
    return new UserSessionModule_ProvideCurrentServiceLocationFactory(module);
  }

  public static ServiceLocation provideCurrentServiceLocation(UserSessionModule instance) {
    return Preconditions.checkNotNull(instance.provideCurrentServiceLocation(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
