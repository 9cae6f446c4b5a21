/*
 * Supplies a UserProvider by handing the module instance a UserRepository resolved from its
 * Provider. Each get resolves the repository again and calls the module again, so any sharing of
 * the resulting provider depends on scoping applied outside this class. A null from the module
 * throws a NullPointerException with the message shown, in get and in the static proxy alike.
 */
package com.jallevo.account;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UserSessionModule_ProvideUserProviderFactory implements Factory<UserProvider> {
  private final UserSessionModule module;
  private final Provider<UserRepository> repositoryProvider;

  public UserSessionModule_ProvideUserProviderFactory(
      UserSessionModule module, Provider<UserRepository> repositoryProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public UserProvider get() {
    return Preconditions.checkNotNull(
        module.provideUserProvider(repositoryProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static UserSessionModule_ProvideUserProviderFactory create(
      UserSessionModule module, Provider<UserRepository> repositoryProvider) {
    return new UserSessionModule_ProvideUserProviderFactory(module, repositoryProvider);
  }

  /** Proxies {@link UserSessionModule#provideUserProvider} */
  public static UserProvider proxyProvideUserProvider(
      UserSessionModule instance, UserRepository repository) {
    return Preconditions.checkNotNull(
        instance.provideUserProvider(repository),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
