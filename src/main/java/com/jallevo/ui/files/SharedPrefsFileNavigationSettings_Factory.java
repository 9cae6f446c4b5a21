/*
 * Dependency injection factory for SharedPrefsFileNavigationSettings. Each get() resolves the
 * preferences resource provider from its Provider and constructs a new settings instance through
 * newInstance.
 */
package com.jallevo.ui.files;

import android.content.SharedPreferences;

import com.jallevo.account.ResourceProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SharedPrefsFileNavigationSettings_Factory implements Factory<SharedPrefsFileNavigationSettings> {
    private final Provider<ResourceProvider<String, SharedPreferences>> providerProvider;

    @Override
    public SharedPrefsFileNavigationSettings get() {
        // No instance is cached, so every call builds a fresh settings object.
        return newInstance(this.providerProvider.get());
    }

    private SharedPrefsFileNavigationSettings_Factory(Provider<ResourceProvider<String, SharedPreferences>> provider) {
        this.providerProvider = provider;
    }

    public static SharedPrefsFileNavigationSettings_Factory create(Provider<ResourceProvider<String, SharedPreferences>> provider) {
        return new SharedPrefsFileNavigationSettings_Factory(provider);
    }

    public static SharedPrefsFileNavigationSettings newInstance(ResourceProvider<String, SharedPreferences> provider) {
        return new SharedPrefsFileNavigationSettings(provider);
    }
}
