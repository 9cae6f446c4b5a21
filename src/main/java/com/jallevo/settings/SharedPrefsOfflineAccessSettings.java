/*
 * Persists a single flag, whether offline files may use mobile data, in the "user_settings"
 * preferences from the SharedPreferencesContainer base; it reads false when unset, and the setter
 * applies the edit before calling notifyChanged.
 */
package com.jallevo.settings;

import android.content.SharedPreferences;

import com.jallevo.account.ResourceProvider;

public class SharedPrefsOfflineAccessSettings extends SharedPreferencesContainer<OfflineAccessSettings> implements OfflineAccessSettings {
    /**
     * Same name that SharedPrefsAutoUploadSettings passes; the key below differs from all four of
     * its keys.
     */
    private static final String PREFERENCES_NAME = "user_settings";

    private static final String KEY_OFFLINE_FILES_USE_MOBILE_DATA = "offline_files_use_mobile_data";

    public SharedPrefsOfflineAccessSettings(ResourceProvider<String, SharedPreferences> sharedPreferencesRepository) {
        super(PREFERENCES_NAME, sharedPreferencesRepository);
    }

    @Override
    public boolean isOfflineAccessMobileDataActive() {
        return read().getBoolean(KEY_OFFLINE_FILES_USE_MOBILE_DATA, false);
    }

    @Override
    public void setOfflineAccessMobileDataUsage(boolean isEnabled) {
        edit().putBoolean(KEY_OFFLINE_FILES_USE_MOBILE_DATA, isEnabled).apply();
        notifyChanged();
    }
}
