/*
 * Declares the user-scoped settings graph: theme mode, screen flags and offline access settings
 * are each supplied by a SharedPreferences-backed implementation. The Companion builds per-account
 * SharedPreferences files. sharedPreferencesResourceProvider turns a base name into a file tied to
 * the account's location and id, and provideSharedPreferences uses it to open the file named
 * "other".
 */
package com.jallevo.ui.settings;

import android.content.Context;
import android.content.SharedPreferences;

import com.jallevo.account.AccountEntry;
import com.jallevo.account.ResourceProvider;
import com.jallevo.file.OfflineAccessSettings;
import com.jallevo.file.SharedPrefsOfflineAccessSettings;
import com.jallevo.graph.UserScope;
import com.jallevo.graph.qualifier.Global;
import com.jallevo.graph.qualifier.ScreenCheckKey;
import com.jallevo.graph.qualifier.ScreenFlagsDefaultValues;
import com.jallevo.networking.location.KnownServiceLocations;
import com.jallevo.ui.ScreenFlags;

import java.util.Map;
import java.util.Objects;
import java.util.Set;

public abstract class UserSettingsModule {

    public static final int $stable = 0;
    public static final Companion Companion = new Companion();

    /**
     * Each of these three abstract methods declares which implementation stands behind the
     * returned interface, one instance per user scope.
     */
    @UserScope
    public abstract ScreenFlags bindScreenFlags$settings_release(SharedPrefsScreenFlags screenFlags);

    @UserScope
    public abstract ThemeModeSettings bindRatingSettings$settings_release(SharedPrefsThemeModeSettings sharedPrefThemeModeSettings);

    @UserScope
    public abstract OfflineAccessSettings provideOfflineAccessSettings$settings_release(
            SharedPrefsOfflineAccessSettings sharedPrefThemeModeSettings);

    public static final class Companion {

        private Companion() {}

        /**
         * Worked example: for name "other", an account with id 42 and a location whose id is eu,
         * the file is other_eu_42, while a US account gets other_42. Mode 0 is
         * Context.MODE_PRIVATE.
         */
        @UserScope
        public final ResourceProvider<String, SharedPreferences> sharedPreferencesResourceProvider(@Global Context context, AccountEntry entry) {
            // The US location is left out of the preferences file name.
            return name -> context.getSharedPreferences(Objects.equals(entry.location(), KnownServiceLocations.US)
                    ? name + "_" + entry.id()
                    : name + "_" + entry.location().getId() + "_" + entry.id(), 0);
        }

        @UserScope
        public final SharedPreferences provideSharedPreferences(ResourceProvider<String, SharedPreferences> provider) {
            return provider.get("other");
        }

    }

    /**
     * Declares, under its qualifier, the map of default screen flag values keyed by flag name.
     */
    @ScreenFlagsDefaultValues
    public abstract Map<String, Boolean> declareDefaultScreenValues();

    @ScreenCheckKey
    public abstract Set<String> declareScreenCheckSet$settings_release();
}
