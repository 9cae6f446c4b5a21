package unnamed

import androidx.appcompat.app.AppCompatDelegate

/**
 * Applies the theme mode the user picked in the settings.
 */
object ThemeModeUtils {

    /**
     * Sets [themeMode], an AppCompatDelegate night mode (MODE_NIGHT_NO, MODE_NIGHT_YES or
     * MODE_NIGHT_FOLLOW_SYSTEM, which is also the -1 read while nothing is stored), as the default
     * of every activity. Started activities are recreated when it changes.
     */
    fun applyThemeMode(themeMode: Int) {
        AppCompatDelegate.setDefaultNightMode(themeMode)
    }
}
