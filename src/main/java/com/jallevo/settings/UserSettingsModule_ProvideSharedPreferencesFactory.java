/*
 * Dagger factory for the SharedPreferences instance: get() obtains a resource provider from its
 * Provider and hands it to UserSettingsModule.Companion.provideSharedPreferences, with no caching,
 * so every call repeats that lookup.
 */
package com.jallevo.settings;

import android.content.SharedPreferences;

import com.jallevo.account.ResourceProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class UserSettingsModule_ProvideSharedPreferencesFactory implements Factory<SharedPreferences> {
    private final Provider<ResourceProvider<String, SharedPreferences>> providerProvider;

    public UserSettingsModule_ProvideSharedPreferencesFactory(
            Provider<ResourceProvider<String, SharedPreferences>> providerProvider) {
        this.providerProvider = providerProvider;
    }

    @Override
    public SharedPreferences get() {
        return provideSharedPreferences(providerProvider.get());
    }

    public static UserSettingsModule_ProvideSharedPreferencesFactory create(
            Provider<ResourceProvider<String, SharedPreferences>> providerProvider) {
        return new UserSettingsModule_ProvideSharedPreferencesFactory(providerProvider);
    }

    public static SharedPreferences provideSharedPreferences(
            ResourceProvider<String, SharedPreferences> sharedPreferencesResourceProvider) {
        // Dagger's checkNotNullFromProvides throws a NullPointerException if the module method
        // returns null, so consumers never receive a null SharedPreferences.
        return Preconditions.checkNotNullFromProvides(UserSettingsModule.Companion.provideSharedPreferences(sharedPreferencesResourceProvider));
    }
}
