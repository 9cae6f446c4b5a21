/*
 * Supplies InvalidTokenInterceptor objects to the dependency graph. Each get() pulls one
 * AccountManager and then one AccountEntry from their providers and passes them to newInstance,
 * which calls the package-private constructor. create just stores the two providers. Nothing is
 * cached here, so any sharing of instances depends on how the providers are scoped.
 */
package com.jallevo.account;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InvalidTokenInterceptor_Factory implements Factory<InvalidTokenInterceptor> {
  private final Provider<AccountManager> accountManagerProvider;

  private final Provider<AccountEntry> accountEntryProvider;

  public InvalidTokenInterceptor_Factory(
      Provider<AccountManager> accountManagerProvider,
      Provider<AccountEntry> accountEntryProvider) {
    this.accountManagerProvider = accountManagerProvider;
    this.accountEntryProvider = accountEntryProvider;
  }

  @Override
  public InvalidTokenInterceptor get() {
    return newInstance(accountManagerProvider.get(), accountEntryProvider.get());
  }

  public static InvalidTokenInterceptor_Factory create(
      Provider<AccountManager> accountManagerProvider,
      Provider<AccountEntry> accountEntryProvider) {
    return new InvalidTokenInterceptor_Factory(accountManagerProvider, accountEntryProvider);
  }

  public static InvalidTokenInterceptor newInstance(
      AccountManager accountManager,
      AccountEntry accountEntry) {
    return new InvalidTokenInterceptor(accountManager, accountEntry);
  }
}
