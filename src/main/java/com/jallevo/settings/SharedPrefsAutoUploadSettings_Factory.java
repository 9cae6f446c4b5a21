/*
 * Dagger factory for SharedPrefsAutoUploadSettings: every get() takes a fresh preferences resource
 * provider from the injected Provider and constructs a new settings object, so no instance is
 * cached here.
 */
package com.jallevo.settings;

import android.content.SharedPreferences;

import com.jallevo.account.ResourceProvider;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class SharedPrefsAutoUploadSettings_Factory implements Factory<SharedPrefsAutoUploadSettings> {
    private final Provider<ResourceProvider<String, SharedPreferences>> providerProvider;

    public SharedPrefsAutoUploadSettings_Factory(
            Provider<ResourceProvider<String, SharedPreferences>> providerProvider) {
        this.providerProvider = providerProvider;
    }

    @Override
    public SharedPrefsAutoUploadSettings get() {
        return newInstance(providerProvider.get());
    }

    public static SharedPrefsAutoUploadSettings_Factory create(
            Provider<ResourceProvider<String, SharedPreferences>> providerProvider) {
        return new SharedPrefsAutoUploadSettings_Factory(providerProvider);
    }

    /**
     * Shared construction path; get() delegates here, so both the Provider route and direct static
     * calls use the same constructor.
     */
    public static SharedPrefsAutoUploadSettings newInstance(
            ResourceProvider<String, SharedPreferences> sharedPreferencesRepository) {
        return new SharedPrefsAutoUploadSettings(sharedPreferencesRepository);
    }
}
