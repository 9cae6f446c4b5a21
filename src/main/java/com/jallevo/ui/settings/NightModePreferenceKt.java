/*
 * Holds the private preference key NightModePreference, which is readable only inside this class.
 */
package com.jallevo.ui.settings;

public final class NightModePreferenceKt {
   private static final String PREFERENCE_KEY = "NightModePreference";
}
