/*
 * Supplies the per-account ResourceProvider that maps a preferences name to a SharedPreferences
 * file, by passing a Context and an AccountEntry to
 * UserSettingsModule.Companion.sharedPreferencesResourceProvider. Each get call pulls both values
 * from their Providers and builds a new ResourceProvider; any scoping is left to whoever holds
 * this factory. checkNotNullFromProvides turns a null result into a NullPointerException.
 */
package com.jallevo.ui.settings;

import android.content.Context;
import android.content.SharedPreferences;

import com.jallevo.account.AccountEntry;
import com.jallevo.account.ResourceProvider;

import dagger.internal.Preconditions;
import javax.inject.Provider;
import dagger.internal.Factory;

public final class UserSettingsModule_Companion_SharedPreferencesResourceProviderFactory implements Factory<ResourceProvider<String, SharedPreferences>> {
  private final Provider<Context> contextProvider;

  private final Provider<AccountEntry> entryProvider;

  private UserSettingsModule_Companion_SharedPreferencesResourceProviderFactory(
      Provider<Context> contextProvider, Provider<AccountEntry> entryProvider) {
    this.contextProvider = contextProvider;
    this.entryProvider = entryProvider;
  }

  @Override
  public ResourceProvider<String, SharedPreferences> get() {
    // The Context is resolved before the entry, so a failing context Provider stops the entry from
    // being requested.
    return sharedPreferencesResourceProvider(contextProvider.get(), entryProvider.get());
  }

  public static UserSettingsModule_Companion_SharedPreferencesResourceProviderFactory create(
      Provider<Context> contextProvider, Provider<AccountEntry> entryProvider) {
    return new UserSettingsModule_Companion_SharedPreferencesResourceProviderFactory(contextProvider, entryProvider);
  }

  public static ResourceProvider<String, SharedPreferences> sharedPreferencesResourceProvider(
      Context context, AccountEntry entry) {
    return Preconditions.checkNotNullFromProvides(UserSettingsModule.Companion.sharedPreferencesResourceProvider(context, entry));
  }
}
