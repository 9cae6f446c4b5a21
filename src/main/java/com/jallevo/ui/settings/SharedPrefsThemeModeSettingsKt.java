/*
 * Holds private constants equal to the file name and key literals used by
 * SharedPrefsThemeModeSettings.
 */
package com.jallevo.ui.settings;

public final class SharedPrefsThemeModeSettingsKt {
    private static final String PREFERENCES_NAME = "theme_mode";
    private static final String KEY_THEME_MODE = "key_theme_mode";
}
