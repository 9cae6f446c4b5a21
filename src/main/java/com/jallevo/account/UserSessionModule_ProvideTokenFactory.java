/*
 * Supplies the session token string to the injection graph. Each get() pulls an AccountEntry and
 * an InternalAccountStorage from their providers and passes both to
 * UserSessionModule.provideToken, so nothing is cached here.
 */
package com.jallevo.account;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserSessionModule_ProvideTokenFactory implements Factory<String> {
  private final Provider<AccountEntry> entryProvider;

  private final Provider<InternalAccountStorage> storageProvider;

  public UserSessionModule_ProvideTokenFactory(Provider<AccountEntry> entryProvider,
      Provider<InternalAccountStorage> storageProvider) {
    this.entryProvider = entryProvider;
    this.storageProvider = storageProvider;
  }

  @Override
  public String get() {
    return provideToken(entryProvider.get(), storageProvider.get());
  }

  public static UserSessionModule_ProvideTokenFactory create(
      Provider<AccountEntry> entryProvider, Provider<InternalAccountStorage> storageProvider) {
    return new UserSessionModule_ProvideTokenFactory(entryProvider, storageProvider);
  }

  /**
   * Storage arrives as Object and is cast, so passing anything other than an
   * InternalAccountStorage fails with ClassCastException.
   */
  public static String provideToken(AccountEntry entry, Object storage) {
    return UserSessionModule.provideToken(entry, (InternalAccountStorage) storage);
  }
}
