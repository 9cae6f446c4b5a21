/*
 * Supplies the session's UserRepository by passing the module an AccountResourceProvider of
 * repositories and returning what the module produces from it. The resource provider is resolved
 * on each get and passed whole, so this class never chooses a repository itself. A null from the
 * module throws a NullPointerException with the message shown, both in get and in the static
 * proxy.
 */
package com.jallevo.account;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UserSessionModule_ProvideUserRepositoryFactory
    implements Factory<UserRepository> {
  private final UserSessionModule module;
  /**
   * Typed by the resource it provides, UserRepository, so the binding is keyed on that generic
   * type.
   */
  private final Provider<AccountResourceProvider<UserRepository>> resourceProvider;

  public UserSessionModule_ProvideUserRepositoryFactory(
      UserSessionModule module,
      Provider<AccountResourceProvider<UserRepository>> resourceProvider) {
    this.module = module;
    this.resourceProvider = resourceProvider;
  }

  @Override
  public UserRepository get() {
    return Preconditions.checkNotNull(
        module.provideUserRepository(resourceProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static UserSessionModule_ProvideUserRepositoryFactory create(
      UserSessionModule module, Provider<AccountResourceProvider<UserRepository>> resourceProvider) {
    return new UserSessionModule_ProvideUserRepositoryFactory(module, resourceProvider);
  }

  /** Proxies {@link UserSessionModule#provideUserRepository} */
  public static UserRepository proxyProvideUserRepository(
      UserSessionModule instance, AccountResourceProvider<UserRepository> resourceProvider) {
    return Preconditions.checkNotNull(
        instance.provideUserRepository(resourceProvider),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
