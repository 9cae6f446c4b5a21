package com.jallevo.ui.settings;

import android.content.Context;
import android.content.SharedPreferences;

import com.jallevo.account.AccountEntry;
import com.jallevo.account.ResourceProvider;

import unnamed.h9c;
import unnamed.llc;
import unnamed.pi5;

/**
 * Nothing is cached here. Each get() reads both providers and builds a new file-name resource
 * provider.
 */
public final class UserSettingsModule_Companion_SharedPreferencesResourceProviderFactory implements pi5<ResourceProvider<String, SharedPreferences>> {
  private final llc<Context> contextProvider;

  private final llc<AccountEntry> entryProvider;

  private UserSettingsModule_Companion_SharedPreferencesResourceProviderFactory(
      llc<Context> contextProvider, llc<AccountEntry> entryProvider) {
    this.contextProvider = contextProvider;
    this.entryProvider = entryProvider;
  }

  @Override
  public ResourceProvider<String, SharedPreferences> get() {
    return sharedPreferencesResourceProvider(contextProvider.get(), entryProvider.get());
  }

  public static UserSettingsModule_Companion_SharedPreferencesResourceProviderFactory create(
      llc<Context> contextProvider, llc<AccountEntry> entryProvider) {
    return new UserSettingsModule_Companion_SharedPreferencesResourceProviderFactory(contextProvider, entryProvider);
  }

  public static ResourceProvider<String, SharedPreferences> sharedPreferencesResourceProvider(
      Context context, AccountEntry entry) {
    // The returned provider captures this context and entry. Later lookups use the account given
    // here, not whichever account is current when get(name) is called.
    return h9c.e(UserSettingsModule.Companion.sharedPreferencesResourceProvider(context, entry));
  }
}
