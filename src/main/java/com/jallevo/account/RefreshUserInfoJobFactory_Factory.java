/*
 * Dagger factory for RefreshUserInfoJobFactory that resolves both the AccountManager and the
 * current AccountEntry each time get() runs. The entry is fixed into the new job factory, so its
 * jobs keep refreshing that account even after the provider would return another. If the entry was
 * AccountEntry.UNKNOWN, every job it creates completes without a refresh.
 */
package com.jallevo.account;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class RefreshUserInfoJobFactory_Factory implements Factory<RefreshUserInfoJobFactory> {
  private final Provider<AccountManager> accountManagerProvider;

  private final Provider<AccountEntry> currentUserProvider;

  public RefreshUserInfoJobFactory_Factory(Provider<AccountManager> accountManagerProvider,
      Provider<AccountEntry> currentUserProvider) {
    this.accountManagerProvider = accountManagerProvider;
    this.currentUserProvider = currentUserProvider;
  }

  public static RefreshUserInfoJobFactory_Factory create(
      Provider<AccountManager> accountManagerProvider,
      Provider<AccountEntry> currentUserProvider) {
    return new RefreshUserInfoJobFactory_Factory(accountManagerProvider, currentUserProvider);
  }

  public static RefreshUserInfoJobFactory newInstance(AccountManager accountManager,
      AccountEntry currentUser) {
    return new RefreshUserInfoJobFactory(accountManager, currentUser);
  }

  @Override
  public RefreshUserInfoJobFactory get() {
    return newInstance(accountManagerProvider.get(), currentUserProvider.get());
  }
}
