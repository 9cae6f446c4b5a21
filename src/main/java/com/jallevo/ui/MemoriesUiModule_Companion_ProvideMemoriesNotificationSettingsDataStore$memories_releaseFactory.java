/*
 * Dagger factory for the DataStore that holds MemoriesNotificationSettings. It keeps providers for
 * the account entry, the Context and a CompositeDisposable. get() resolves all three in that order
 * and passes them to the static method, which forwards them to MemoriesUiModule.Companion. No
 * result is stored here, so every get() is a fresh call into the module.
 */
package com.jallevo.ui;

import android.content.Context;

import com.jallevo.account.AccountEntry;
import com.jallevo.utils.CompositeDisposable;

import dagger.internal.Preconditions;
import javax.inject.Provider;
import dagger.internal.Factory;
import androidx.datastore.core.DataStore;

public final class MemoriesUiModule_Companion_ProvideMemoriesNotificationSettingsDataStore$memories_releaseFactory implements Factory<DataStore<MemoriesNotificationSettings>> {
  /**
   * The providers are read only inside get(), not at construction, so the values used are whatever
   * the providers return at the moment of each request.
   */
  private final Provider<AccountEntry> accountEntryProvider;

  private final Provider<Context> contextProvider;

  private final Provider<CompositeDisposable> disposableProvider;

  private MemoriesUiModule_Companion_ProvideMemoriesNotificationSettingsDataStore$memories_releaseFactory(
      Provider<AccountEntry> accountEntryProvider, Provider<Context> contextProvider,
      Provider<CompositeDisposable> disposableProvider) {
    this.accountEntryProvider = accountEntryProvider;
    this.contextProvider = contextProvider;
    this.disposableProvider = disposableProvider;
  }

  @Override
  public DataStore<MemoriesNotificationSettings> get() {
    // The argument order must match the static method's signature: account entry, then Context,
    // then disposable.
    return provideMemoriesNotificationSettingsDataStore$memories_release(accountEntryProvider.get(), contextProvider.get(), disposableProvider.get());
  }

  public static MemoriesUiModule_Companion_ProvideMemoriesNotificationSettingsDataStore$memories_releaseFactory create(
      Provider<AccountEntry> accountEntryProvider, Provider<Context> contextProvider,
      Provider<CompositeDisposable> disposableProvider) {
    return new MemoriesUiModule_Companion_ProvideMemoriesNotificationSettingsDataStore$memories_releaseFactory(accountEntryProvider, contextProvider, disposableProvider);
  }

  /**
   * Static variant for callers that already hold all three dependencies; the module result is
   * passed through Preconditions.checkNotNullFromProvides before being returned.
   */
  public static DataStore<MemoriesNotificationSettings> provideMemoriesNotificationSettingsDataStore$memories_release(
      AccountEntry accountEntry, Context context, CompositeDisposable disposable) {
    return Preconditions.checkNotNullFromProvides(MemoriesUiModule.Companion.provideMemoriesNotificationSettingsDataStore$memories_release(accountEntry, context, disposable));
  }
}
