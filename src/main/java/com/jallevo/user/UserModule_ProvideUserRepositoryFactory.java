/*
 * Dagger Factory with the same inputs and call order as the Companion factory beside it, except
 * that the repository comes from the static UserModule.provideUserRepository. get pulls the
 * per-account resource provider and the AccountEntry from their Providers on every call and passes
 * them on. create is the only way to build it.
 */
package com.jallevo.user;

import com.jallevo.account.AccountEntry;
import com.jallevo.account.MutableResourceProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class UserModule_ProvideUserRepositoryFactory implements Factory<UserRepository> {
  private final Provider<MutableResourceProvider<AccountEntry, UserRepository>> providerProvider;

  private final Provider<AccountEntry> accountEntryProvider;

  @Override
  public UserRepository get() {
    return provideUserRepository(providerProvider.get(), accountEntryProvider.get());
  }

  private UserModule_ProvideUserRepositoryFactory(
      Provider<MutableResourceProvider<AccountEntry, UserRepository>> providerProvider,
      Provider<AccountEntry> accountEntryProvider) {
    this.providerProvider = providerProvider;
    this.accountEntryProvider = accountEntryProvider;
  }

  public static UserModule_ProvideUserRepositoryFactory create(
      Provider<MutableResourceProvider<AccountEntry, UserRepository>> providerProvider,
      Provider<AccountEntry> accountEntryProvider) {
    return new UserModule_ProvideUserRepositoryFactory(providerProvider, accountEntryProvider);
  }

  public static UserRepository provideUserRepository(
      MutableResourceProvider<AccountEntry, UserRepository> provider, AccountEntry accountEntry) {
    // A null result from the module method fails here instead of reaching the caller.
    return Preconditions.checkNotNullFromProvides(UserModule.provideUserRepository(provider, accountEntry));
  }
}
