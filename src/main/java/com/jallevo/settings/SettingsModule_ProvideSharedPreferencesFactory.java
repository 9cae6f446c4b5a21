/*
 * Supplies a SharedPreferences for injection by calling SettingsModule.provideSharedPreferences
 * with a Context and an AccountEntry taken from two providers. get resolves both providers and
 * calls the module method again each time, so nothing is cached here. A null result makes
 * Preconditions.checkNotNull throw a NullPointerException carrying the message shown.
 */
package com.jallevo.settings;

import android.content.Context;
import android.content.SharedPreferences;

import com.jallevo.account.AccountEntry;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SettingsModule_ProvideSharedPreferencesFactory implements Factory<SharedPreferences> {
  private final Provider<Context> contextProvider;

  private final Provider<AccountEntry> accountEntryProvider;

  public SettingsModule_ProvideSharedPreferencesFactory(Provider<Context> contextProvider,
      Provider<AccountEntry> accountEntryProvider) {
    this.contextProvider = contextProvider;
    this.accountEntryProvider = accountEntryProvider;
  }

  @Override
  public SharedPreferences get() {
    return provideInstance(contextProvider, accountEntryProvider);
  }

  /**
   * Shared by get and by callers holding only providers; the context provider is resolved before
   * the account provider.
   */
  public static SharedPreferences provideInstance(Provider<Context> contextProvider,
      Provider<AccountEntry> accountEntryProvider) {
    return proxyProvideSharedPreferences(contextProvider.get(), accountEntryProvider.get());
  }

  public static SettingsModule_ProvideSharedPreferencesFactory create(
      Provider<Context> contextProvider, Provider<AccountEntry> accountEntryProvider) {
    return new SettingsModule_ProvideSharedPreferencesFactory(contextProvider, accountEntryProvider);
  }

  public static SharedPreferences proxyProvideSharedPreferences(Context context,
      AccountEntry accountEntry) {
    return Preconditions.checkNotNull(SettingsModule.provideSharedPreferences(context, accountEntry), "Cannot return null from a non-@Nullable @Provides method");
  }
}
