/*
 * Dagger factory for the per-account DeviceVersionInfoJournal provider. get takes a Context from
 * the injected provider and hands it to AccountModule, whose returned lambda later builds a
 * shared-preference journal for each account entry it is given. A new provider is made on every
 * get, and a null from the module is rejected.
 */
package com.jallevo.account;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class AccountModule_ProvideDeviceVersionInfoJournalAccountResourceProviderFactory implements Factory<ResourceProvider<AccountEntry, DeviceVersionInfoJournal>> {
  private final Provider<Context> contextProvider;

  public AccountModule_ProvideDeviceVersionInfoJournalAccountResourceProviderFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  public static AccountModule_ProvideDeviceVersionInfoJournalAccountResourceProviderFactory create(Provider<Context> contextProvider) {
    return new AccountModule_ProvideDeviceVersionInfoJournalAccountResourceProviderFactory(contextProvider);
  }

  public static ResourceProvider<AccountEntry, DeviceVersionInfoJournal> provideDeviceVersionInfoJournalAccountResourceProvider(Context context) {
    return Preconditions.checkNotNullFromProvides(AccountModule.provideDeviceVersionInfoJournalAccountResourceProvider(context));
  }

  @Override
  public ResourceProvider<AccountEntry, DeviceVersionInfoJournal> get() {
    return provideDeviceVersionInfoJournalAccountResourceProvider(contextProvider.get());
  }
}
