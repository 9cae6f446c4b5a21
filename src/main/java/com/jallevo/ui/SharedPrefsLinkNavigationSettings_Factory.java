/*
 * Dagger factory for SharedPrefsLinkNavigationSettings. Each get() takes the preferences
 * ResourceProvider from the injected provider and builds a new settings object; scoping, if any,
 * is not applied here.
 */
package com.jallevo.ui;

import android.content.SharedPreferences;

import com.jallevo.account.ResourceProvider;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class SharedPrefsLinkNavigationSettings_Factory implements Factory<SharedPrefsLinkNavigationSettings> {
    private final Provider<ResourceProvider<String, SharedPreferences>> providerProvider;

    @Override
    public SharedPrefsLinkNavigationSettings get() {
        return newInstance(providerProvider.get());
    }

    private SharedPrefsLinkNavigationSettings_Factory(Provider<ResourceProvider<String, SharedPreferences>> provider) {
        this.providerProvider = provider;
    }

    /**
     * Public creation path, since the constructor is private.
     */
    public static SharedPrefsLinkNavigationSettings_Factory create(Provider<ResourceProvider<String, SharedPreferences>> provider) {
        return new SharedPrefsLinkNavigationSettings_Factory(provider);
    }

    /**
     * Builds settings from a ResourceProvider the caller already holds.
     */
    public static SharedPrefsLinkNavigationSettings newInstance(ResourceProvider<String, SharedPreferences> resourceProvider) {
        return new SharedPrefsLinkNavigationSettings(resourceProvider);
    }
}
