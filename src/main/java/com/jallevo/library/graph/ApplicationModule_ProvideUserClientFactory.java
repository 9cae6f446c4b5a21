/*
 * Supplies a UserClient to the dependency graph by calling the module's provideUserClient with a
 * LoginTaskFactory taken from its provider. A null result from the module makes get throw a
 * NullPointerException carrying the message below instead of returning null.
 */
package com.jallevo.library.graph;

import com.jallevo.library.clients.user.UserClient;
import com.jallevo.library.login.LoginTaskFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_ProvideUserClientFactory implements Factory<UserClient> {
  private final ApplicationModule module;

  private final Provider<LoginTaskFactory> loginTaskFactoryProvider;

  public ApplicationModule_ProvideUserClientFactory(
      ApplicationModule module, Provider<LoginTaskFactory> loginTaskFactoryProvider) {
    // Assertions run only when enabled, so a null argument can otherwise get through here and fail
    // later, in get.
    assert module != null;
    this.module = module;
    assert loginTaskFactoryProvider != null;
    this.loginTaskFactoryProvider = loginTaskFactoryProvider;
  }

  @Override
  public UserClient get() {
    // Each call fetches a LoginTaskFactory and calls the module again. This class keeps no
    // instance between calls.
    return Preconditions.checkNotNull(
        module.provideUserClient(loginTaskFactoryProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<UserClient> create(
      ApplicationModule module, Provider<LoginTaskFactory> loginTaskFactoryProvider) {
    return new ApplicationModule_ProvideUserClientFactory(module, loginTaskFactoryProvider);
  }
}
