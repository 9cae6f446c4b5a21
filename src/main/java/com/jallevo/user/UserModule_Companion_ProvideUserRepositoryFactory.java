/*
 * Dagger Factory that builds a UserRepository from two inputs, the per-account UserRepository
 * resource provider and the AccountEntry, each taken from its own Provider and handed to
 * UserModule.Companion.provideUserRepository. Instances come only from create, since the
 * constructor is private. get asks both Providers on every call, while the static
 * provideUserRepository serves callers that already hold both values.
 */
package com.jallevo.user;

import com.jallevo.account.AccountEntry;
import com.jallevo.account.MutableResourceProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class UserModule_Companion_ProvideUserRepositoryFactory implements Factory<UserRepository> {
  private final Provider<MutableResourceProvider<AccountEntry, UserRepository>> providerProvider;

  private final Provider<AccountEntry> accountEntryProvider;

  @Override
  public UserRepository get() {
    return provideUserRepository(providerProvider.get(), accountEntryProvider.get());
  }

  private UserModule_Companion_ProvideUserRepositoryFactory(
      Provider<MutableResourceProvider<AccountEntry, UserRepository>> providerProvider,
      Provider<AccountEntry> accountEntryProvider) {
    this.providerProvider = providerProvider;
    this.accountEntryProvider = accountEntryProvider;
  }

  public static UserModule_Companion_ProvideUserRepositoryFactory create(
      Provider<MutableResourceProvider<AccountEntry, UserRepository>> providerProvider,
      Provider<AccountEntry> accountEntryProvider) {
    return new UserModule_Companion_ProvideUserRepositoryFactory(providerProvider, accountEntryProvider);
  }

  public static UserRepository provideUserRepository(
      MutableResourceProvider<AccountEntry, UserRepository> provider, AccountEntry accountEntry) {
    // checkNotNullFromProvides throws if the module method returns null, so neither path hands out
    // a null repository.
    return Preconditions.checkNotNullFromProvides(UserModule.Companion.provideUserRepository(provider, accountEntry));
  }
}
