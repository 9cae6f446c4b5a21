/*
 * Dagger factory for the String-keyed SharedPreferences resource provider, the same type the
 * settings factories in this package take as input; get() resolves a Context and an AccountEntry
 * and passes both to UserSettingsModule.Companion.sharedPreferencesResourceProvider.
 */
package com.jallevo.settings;

import android.content.Context;
import android.content.SharedPreferences;

import com.jallevo.account.AccountEntry;
import com.jallevo.account.ResourceProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class UserSettingsModule_SharedPreferencesResourceProviderFactory implements Factory<ResourceProvider<String, SharedPreferences>> {
    private final Provider<Context> contextProvider;

    private final Provider<AccountEntry> entryProvider;

    public UserSettingsModule_SharedPreferencesResourceProviderFactory(
            Provider<Context> contextProvider, Provider<AccountEntry> entryProvider) {
        this.contextProvider = contextProvider;
        this.entryProvider = entryProvider;
    }

    @Override
    public ResourceProvider<String, SharedPreferences> get() {
        // Both providers are queried on every call, so each result is built from the AccountEntry
        // the graph supplies at that moment.
        return sharedPreferencesResourceProvider(contextProvider.get(), entryProvider.get());
    }

    public static UserSettingsModule_SharedPreferencesResourceProviderFactory create(
            Provider<Context> contextProvider, Provider<AccountEntry> entryProvider) {
        return new UserSettingsModule_SharedPreferencesResourceProviderFactory(contextProvider, entryProvider);
    }

    public static ResourceProvider<String, SharedPreferences> sharedPreferencesResourceProvider(
            Context context, AccountEntry entry) {
        // A null return from the module method becomes a NullPointerException here rather than a
        // null injected value.
        return Preconditions.checkNotNullFromProvides(UserSettingsModule.Companion.sharedPreferencesResourceProvider(context, entry));
    }
}
