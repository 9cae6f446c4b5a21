/*
 * Keeps one integer theme mode in a SharedPreferences file named theme_mode, read through read()
 * and written through edit().
 */
package com.jallevo.ui.settings;

import android.content.SharedPreferences;

import androidx.annotation.NonNull;

import com.jallevo.SharedPreferencesContainer;
import com.jallevo.account.ResourceProvider;

public final class SharedPrefsThemeModeSettings extends SharedPreferencesContainer<ThemeModeSettings> implements ThemeModeSettings {

    public SharedPrefsThemeModeSettings(@NonNull ResourceProvider<String, SharedPreferences> provider) {
        super("theme_mode", provider);
    }

    @Override
    public int getThemeMode() {
        // Returns -1 when no mode has been stored yet.
        return read().getInt("key_theme_mode", -1);
    }

    @Override
    public void setThemeMode(int themeMode) {
        // commit writes synchronously, so the value is already stored when notifyChanged runs.
        edit().putInt("key_theme_mode", themeMode).commit();
        notifyChanged();
    }
}
