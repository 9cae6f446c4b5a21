/*
 * Holds only a private string constant, TAG_PREFERENCE_DIALOG, and no methods.
 */
package com.jallevo.settings;

public final class SettingsFragmentKt {
    private static final String TAG_PREFERENCE_DIALOG = "SettingsFragment.PreferenceDialog";
}
