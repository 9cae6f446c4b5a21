/*
 * Stores boolean screen flags in a SharedPreferences file named screen_flags, with fallback values
 * from an injected map. The constructor hands the file name, version 5 and MigrateFunction to
 * SharedPreferencesContainer. get reads through read() and set writes through edit(). The
 * migration moves stored keys up one version at a time, so any older stored version reaches the
 * current layout.
 */
package com.jallevo.ui.settings;

import android.content.SharedPreferences;

import androidx.annotation.NonNull;

import com.jallevo.SharedPreferencesContainer;
import com.jallevo.account.ResourceProvider;
import com.jallevo.graph.qualifier.ScreenCheckKey;
import com.jallevo.graph.qualifier.ScreenFlagsDefaultValues;
import com.jallevo.ui.ScreenFlags;

import java.util.Collections;
import java.util.Map;
import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class SharedPrefsScreenFlags extends SharedPreferencesContainer<ScreenFlags> implements ScreenFlags {
    private static final String PREFERENCES_NAME = "screen_flags";
    /**
     * Current schema version. The migration switch has one case for each step up to this number, 2
     * through 5.
     */
    private static final int VERSION = 5;
    public static final Companion Companion = new Companion();
    /**
     * Invoked with the preferences, the stored version and the target version. An empty file
     * returns at once, so it gets no migration writes and reads fall back to defaults.
     */
    private static final Function3<SharedPreferences, Integer, Integer, Unit> MigrateFunction = (preferences, previousVersion, newVersion) -> {

        Map<String, ?> all = preferences.getAll();
        if (all.isEmpty()) {
            return Unit.INSTANCE;
        }

        // Runs each step from previousVersion + 1 up to newVersion inclusive. For example, 3 to 5
        // runs cases 4 and 5 in that order. Equal versions run nothing, and steps without a case,
        // such as 1, do nothing.
        for (int version = previousVersion + 1; version <= newVersion; version++) {
            switch (version) {
                case 2:
                    SharedPreferences.Editor prefsEditor = preferences.edit();
                    // Stores the inverse of the old flag under a new key: an old true becomes
                    // false, and a missing old key becomes true.
                    boolean cryptoExportsOldAlertState = preferences.getBoolean("crypto_export_alert_enabled", false);
                    prefsEditor.putBoolean("crypto_export_alert", !cryptoExportsOldAlertState)
                            .remove("crypto_export_alert_enabled")
                            .apply();
                    break;
                case 3:
                    // Seeds the tutorial flags. Case 5 later removes two of these keys and resets
                    // tutorial_bottom_navigation to false.
                    preferences
                            .edit()
                            .putBoolean("document_scanner_tutorial_step_key", false)
                            .putBoolean("tutorial_bottom_navigation", false)
                            .putBoolean("tutorial_bottom_navigation_drawer", false)
                            .putBoolean("tutorial_navigation_persistence", false)
                            .putBoolean("Navigation Tutorial - General", true)
                            .putBoolean("Navigation Tutorial - Breadcrumbs", true)
                            .apply();
                    break;
                case 4:
                    preferences
                            .edit()
                            .putBoolean("OnboardingWelcomeStep", true)
                            .putBoolean("OnboardingAutomaticUploadStep", true)
                            .putBoolean("OnboardingThirdPartyBackupsStep", true)
                            .putBoolean("OnboardingEncryptionStep", true)
                            .putBoolean("OnboardingShareStep", true)
                            .putBoolean("OnboardingDocumentScanStep", true)
                            .putBoolean("OnboardingAudioPlayerStep", true)
                            .apply();
                    break;
                case 5:
                    preferences
                            .edit()
                            .putBoolean("tutorial_bottom_navigation", false)
                            .remove("tutorial_bottom_navigation_drawer")
                            .remove("tutorial_navigation_persistence")
                            .apply();
                    break;
            }
        }

        return Unit.INSTANCE;
    };
    private final Set<String> screenCheckKeys;
    private final Map<String, Boolean> defaultValues;

    public SharedPrefsScreenFlags(@NonNull ResourceProvider<String, SharedPreferences> provider,
                                  @ScreenCheckKey Set<String> screenCheckKeys,
                                  @ScreenFlagsDefaultValues Map<String, Boolean> defaultValues) {
        super(PREFERENCES_NAME, provider, VERSION, MigrateFunction);
        this.screenCheckKeys = screenCheckKeys;
        this.defaultValues = defaultValues;
    }

    @Override
    public boolean get(@NonNull String key) {
        SharedPreferences preferences = read();
        // A stored value always wins over the default, so a stored false beats a default of true.
        // A key found in neither the file nor defaultValues reads as false.
        Boolean defValue = defaultValues.get(key);
        return preferences.getBoolean(key, defValue != null ? defValue : false);
    }

    @Override
    @NonNull
    public Set<String> getScreenFlagKeys() {
        // Returns a read-only view: callers cannot change the injected set, but later changes to
        // that set still show through.
        return Collections.unmodifiableSet(screenCheckKeys);
    }

    @Override
    public void set(@NonNull String key, boolean value) {
        // apply updates the in-memory preferences at once and writes to disk in the background,
        // without reporting failure.
        SharedPreferences.Editor editor = edit();
        editor.putBoolean(key, value);
        editor.apply();
    }

    public static final class Companion {
        private Companion() {
        }

        /**
         * Returns the same migration lambda that the constructor passes to the superclass.
         */
        public final Function3<SharedPreferences, Integer, Integer, Unit> getMigrateFunction() {
            return SharedPrefsScreenFlags.MigrateFunction;
        }
    }
}
