/*
 * Dagger factory that creates the account-specific ResourceProvider. It takes the application
 * Context and the current AccountEntry from their Providers and passes both to the module's
 * companion method, which checks that neither is null.
 */
package com.jallevo.settings;

import android.content.Context;
import android.content.SharedPreferences;

import com.jallevo.account.AccountEntry;
import com.jallevo.account.ResourceProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class UserSettingsModule_Companion_SharedPreferencesResourceProviderFactory implements Factory<ResourceProvider<String, SharedPreferences>> {
  private final Provider<Context> contextProvider;

  private final Provider<AccountEntry> entryProvider;

  public UserSettingsModule_Companion_SharedPreferencesResourceProviderFactory(
      Provider<Context> contextProvider, Provider<AccountEntry> entryProvider) {
    this.contextProvider = contextProvider;
    this.entryProvider = entryProvider;
  }

  @Override
  public ResourceProvider<String, SharedPreferences> get() {
    // Both dependencies are resolved on each get(), so every call builds a new provider unless an
    // outer scope caches it.
    return sharedPreferencesResourceProvider(contextProvider.get(), entryProvider.get());
  }

  public static UserSettingsModule_Companion_SharedPreferencesResourceProviderFactory create(
      Provider<Context> contextProvider, Provider<AccountEntry> entryProvider) {
    return new UserSettingsModule_Companion_SharedPreferencesResourceProviderFactory(contextProvider, entryProvider);
  }

  public static ResourceProvider<String, SharedPreferences> sharedPreferencesResourceProvider(
      Context context, AccountEntry entry) {
    // The static form lets generated components call the module directly without a factory
    // instance, and checkNotNull rejects a null result.
    return Preconditions.checkNotNull(UserSettingsModule.Companion.sharedPreferencesResourceProvider(context, entry));
  }
}
