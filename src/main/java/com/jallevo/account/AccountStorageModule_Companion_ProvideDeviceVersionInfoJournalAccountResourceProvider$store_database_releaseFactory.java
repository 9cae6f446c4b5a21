/*
 * Dagger factory that hands out the per-account device version journal provider built by
 * AccountStorageModule's companion, resolving the context provider each time a value is requested.
 */
package com.jallevo.account;

import android.content.Context;

import dagger.internal.Preconditions;
import javax.inject.Provider;
import dagger.internal.Factory;

public final class AccountStorageModule_Companion_ProvideDeviceVersionInfoJournalAccountResourceProvider$store_database_releaseFactory implements Factory<ResourceProvider<AccountEntry, DeviceVersionInfoJournal>> {
  private final Provider<Context> contextProvider;

  private AccountStorageModule_Companion_ProvideDeviceVersionInfoJournalAccountResourceProvider$store_database_releaseFactory(
      Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public ResourceProvider<AccountEntry, DeviceVersionInfoJournal> get() {
    // The context is fetched anew on every get, and the companion builds a new provider object
    // each time.
    return provideDeviceVersionInfoJournalAccountResourceProvider$store_database_release(contextProvider.get());
  }

  /**
   * create only stores the context provider; nothing is resolved until get is called.
   */
  public static AccountStorageModule_Companion_ProvideDeviceVersionInfoJournalAccountResourceProvider$store_database_releaseFactory create(
      Provider<Context> contextProvider) {
    return new AccountStorageModule_Companion_ProvideDeviceVersionInfoJournalAccountResourceProvider$store_database_releaseFactory(contextProvider);
  }

  public static ResourceProvider<AccountEntry, DeviceVersionInfoJournal> provideDeviceVersionInfoJournalAccountResourceProvider$store_database_release(
      Context context) {
    // checkNotNullFromProvides throws if the module method returns null, so callers never receive
    // a null provider.
    return Preconditions.checkNotNullFromProvides(AccountStorageModule.Companion.provideDeviceVersionInfoJournalAccountResourceProvider$store_database_release(context));
  }
}
