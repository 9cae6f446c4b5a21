package com.jallevo.ui;

import android.content.Context;

import com.jallevo.account.AccountEntry;
import com.jallevo.utils.CompositeDisposable;

import unnamed.h9c;
import unnamed.llc;
import unnamed.pi5;
import unnamed.wb3;

/**
 * Factory for the memories notification settings store. It depends on the account entry, the
 * Context and a CompositeDisposable.
 */
public final class MemoriesUiModule_Companion_ProvideMemoriesNotificationSettingsDataStore$memories_releaseFactory implements pi5<wb3<MemoriesNotificationSettings>> {
  private final llc<AccountEntry> accountEntryProvider;

  private final llc<Context> contextProvider;

  private final llc<CompositeDisposable> disposableProvider;

  private MemoriesUiModule_Companion_ProvideMemoriesNotificationSettingsDataStore$memories_releaseFactory(
      llc<AccountEntry> accountEntryProvider, llc<Context> contextProvider,
      llc<CompositeDisposable> disposableProvider) {
    this.accountEntryProvider = accountEntryProvider;
    this.contextProvider = contextProvider;
    this.disposableProvider = disposableProvider;
  }

  @Override
  public wb3<MemoriesNotificationSettings> get() {
    // The three providers are resolved in argument order (account entry, Context, disposable) on
    // each call, so every get() builds a new store request.
    return provideMemoriesNotificationSettingsDataStore$memories_release(accountEntryProvider.get(), contextProvider.get(), disposableProvider.get());
  }

  public static MemoriesUiModule_Companion_ProvideMemoriesNotificationSettingsDataStore$memories_releaseFactory create(
      llc<AccountEntry> accountEntryProvider, llc<Context> contextProvider,
      llc<CompositeDisposable> disposableProvider) {
    return new MemoriesUiModule_Companion_ProvideMemoriesNotificationSettingsDataStore$memories_releaseFactory(accountEntryProvider, contextProvider, disposableProvider);
  }

  /**
   * Static variant for callers that already hold all three dependencies; the module result is
   * passed through h9c.e before being returned.
   */
  public static wb3<MemoriesNotificationSettings> provideMemoriesNotificationSettingsDataStore$memories_release(
      AccountEntry accountEntry, Context context, CompositeDisposable disposable) {
    return h9c.e(MemoriesUiModule.Companion.provideMemoriesNotificationSettingsDataStore$memories_release(accountEntry, context, disposable));
  }
}
