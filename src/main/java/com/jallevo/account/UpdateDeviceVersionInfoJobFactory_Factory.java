/*
 * Dagger factory that builds UpdateDeviceVersionInfoJobFactory from two providers. create wraps
 * the providers, and newInstance builds directly from ready values.
 */
package com.jallevo.account;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UpdateDeviceVersionInfoJobFactory_Factory implements Factory<UpdateDeviceVersionInfoJobFactory> {
  private final Provider<AccountManager> accountManagerProvider;

  private final Provider<AccountEntry> currentUserProvider;

  private UpdateDeviceVersionInfoJobFactory_Factory(
      Provider<AccountManager> accountManagerProvider,
      Provider<AccountEntry> currentUserProvider) {
    this.accountManagerProvider = accountManagerProvider;
    this.currentUserProvider = currentUserProvider;
  }

  @Override
  public UpdateDeviceVersionInfoJobFactory get() {
    // Both providers are read on every call, so each call builds a new instance with whatever
    // account the provider yields at that moment.
    return new UpdateDeviceVersionInfoJobFactory(accountManagerProvider.get(), currentUserProvider.get());
  }

  public static UpdateDeviceVersionInfoJobFactory_Factory create(
      Provider<AccountManager> accountManagerProvider,
      Provider<AccountEntry> currentUserProvider) {
    return new UpdateDeviceVersionInfoJobFactory_Factory(accountManagerProvider, currentUserProvider);
  }

  public static UpdateDeviceVersionInfoJobFactory newInstance(
      AccountManager accountManager, AccountEntry currentUser) {
    return new UpdateDeviceVersionInfoJobFactory(accountManager, currentUser);
  }
}
