/*
 * Dagger factory that creates a new SharedPrefsOfflineAccessSettings on each get(), resolving the
 * preferences resource provider from its Provider at that call rather than when the factory is
 * built.
 */
package com.jallevo.settings;

import android.content.SharedPreferences;

import com.jallevo.account.ResourceProvider;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class SharedPrefsOfflineAccessSettings_Factory implements Factory<SharedPrefsOfflineAccessSettings> {
    private final Provider<ResourceProvider<String, SharedPreferences>> providerProvider;

    public SharedPrefsOfflineAccessSettings_Factory(
            Provider<ResourceProvider<String, SharedPreferences>> providerProvider) {
        this.providerProvider = providerProvider;
    }

    @Override
    public SharedPrefsOfflineAccessSettings get() {
        return newInstance(providerProvider.get());
    }

    /**
     * Static entry that wraps a Provider in a factory; the Provider is stored and only queried
     * later by get().
     */
    public static SharedPrefsOfflineAccessSettings_Factory create(
            Provider<ResourceProvider<String, SharedPreferences>> providerProvider) {
        return new SharedPrefsOfflineAccessSettings_Factory(providerProvider);
    }

    public static SharedPrefsOfflineAccessSettings newInstance(
            ResourceProvider<String, SharedPreferences> sharedPreferencesRepository) {
        return new SharedPrefsOfflineAccessSettings(sharedPreferencesRepository);
    }
}
