/*
 * Keeps the chosen theme mode as one int in the theme_mode preferences; getThemeMode returns -1
 * when no mode has been stored.
 */
package com.jallevo.settings;

import com.jallevo.ui.settings.ThemeModeSettings;

import android.content.SharedPreferences;

import com.jallevo.SharedPreferencesContainer;
import com.jallevo.account.ResourceProvider;

public final class SharedPrefsThemeModeSettings extends SharedPreferencesContainer<ThemeModeSettings> implements ThemeModeSettings {

    private static final String Name = "theme_mode";
    private static final String ModeKey = "key_theme_mode";

    public SharedPrefsThemeModeSettings(ResourceProvider<String, SharedPreferences> provider) {
        super(Name, provider, 0, null, 12, null);
    }

    @Override
    public int getThemeMode() {
        return read().getInt(ModeKey, -1);
    }

    @Override
    public void setThemeMode(int themeMode) {
        // commit() writes to disk on the calling thread before notifyChanged runs; the other
        // settings classes here use apply(), which saves asynchronously.
        edit().putInt(ModeKey, themeMode).commit();
        notifyChanged();
    }

}
