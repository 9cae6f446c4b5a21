package com.jallevo.ui.settings;

import com.jallevo.utils.ObservableContainer;

/**
 * Provides theme mode user settings.
 */
public interface ThemeModeSettings extends ObservableContainer<ThemeModeSettings> {

    /**
     * Returns the selected theme mode.
     */
    int getThemeMode();

    /**
     * Sets the theme mode.
     *
     * @param themeMode theme mode to set.
     */
    void setThemeMode(int themeMode);

}
