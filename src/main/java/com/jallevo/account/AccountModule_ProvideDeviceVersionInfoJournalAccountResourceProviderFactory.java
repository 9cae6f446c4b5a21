package com.jallevo.account;

import android.content.Context;

import unnamed.gv3;
import unnamed.jv3;
import unnamed.mv3;

/**
 * Supplies the per-account journal provider from AccountModule, taking the Context from its own
 * provider.
 */
public final class AccountModule_ProvideDeviceVersionInfoJournalAccountResourceProviderFactory implements gv3<ResourceProvider<AccountEntry, DeviceVersionInfoJournal>> {
  private final mv3<Context> contextProvider;

  public AccountModule_ProvideDeviceVersionInfoJournalAccountResourceProviderFactory(mv3<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  public static AccountModule_ProvideDeviceVersionInfoJournalAccountResourceProviderFactory create(mv3<Context> contextProvider) {
    return new AccountModule_ProvideDeviceVersionInfoJournalAccountResourceProviderFactory(contextProvider);
  }

  public static ResourceProvider<AccountEntry, DeviceVersionInfoJournal> provideDeviceVersionInfoJournalAccountResourceProvider(Context context) {
    return jv3.e(AccountModule.provideDeviceVersionInfoJournalAccountResourceProvider(context));
  }

  @Override
  public ResourceProvider<AccountEntry, DeviceVersionInfoJournal> get() {
    // Each get() builds a new provider, so callers that need one shared provider must keep it
    // themselves.
    return provideDeviceVersionInfoJournalAccountResourceProvider(contextProvider.get());
  }
}
