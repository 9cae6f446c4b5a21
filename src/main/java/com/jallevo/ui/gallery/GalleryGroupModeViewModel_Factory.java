/*
 * Creates a GalleryGroupModeViewModel on each get, using the SharedPreferences provider passed to
 * create. newInstance builds one directly from a given SharedPreferences.
 */
package com.jallevo.ui.gallery;

import android.content.SharedPreferences;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class GalleryGroupModeViewModel_Factory implements Factory<GalleryGroupModeViewModel> {
    private final Provider<SharedPreferences> sharedPreferencesProvider;

    @Override
    public GalleryGroupModeViewModel get() {
        // The provider is queried on every call, so each view model gets the instance the provider
        // returns at that time.
        return newInstance(this.sharedPreferencesProvider.get());
    }

    private GalleryGroupModeViewModel_Factory(Provider<SharedPreferences> sharedPreferencesProvider) {
        this.sharedPreferencesProvider = sharedPreferencesProvider;
    }

    public static GalleryGroupModeViewModel_Factory create(Provider<SharedPreferences> sharedPreferencesProvider) {
        return new GalleryGroupModeViewModel_Factory(sharedPreferencesProvider);
    }

    public static GalleryGroupModeViewModel newInstance(SharedPreferences sharedPreferences) {
        return new GalleryGroupModeViewModel(sharedPreferences);
    }
}
