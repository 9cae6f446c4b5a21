/*
 * Holds three private string constants, named as two dialog tags and one saved-state key.
 */
package com.jallevo.autoupload.settings;

public final class AutoUploadSettingsActivityKt {

    private static final String TAG_PREFERENCES_DIALOG = "PreferencesDialog";
    private static final String TAG_MOBILE_DATA_DIALOG = "MobileData";
    private static final String KEY_MOBILE_DATA_STATE = "MobileDataState";
}
