/*
 * Stores per-screen boolean flags in the screen_flags preferences at version 2, with
 * SharedPrefsScreenFlagsMigrateFunction handed to the container as its migration. The set of known
 * flag keys is injected under the ScreenCheckKey qualifier and exposed read-only. get and set
 * accept any key string, including keys outside that set, and a key that was never written reads
 * as false.
 */
package com.jallevo.settings;

import com.jallevo.ui.ScreenFlags;

import android.content.SharedPreferences;

import com.jallevo.SharedPreferencesContainer;
import com.jallevo.account.ResourceProvider;
import com.jallevo.graph.qualifier.ScreenCheckKey;

import java.util.Collections;
import java.util.Set;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

public final class SharedPrefsScreenFlags extends SharedPreferencesContainer<ScreenFlags>
        implements ScreenFlags {

    private static final String PREFERENCES_NAME = "screen_flags";
    /**
     * Passed to the container as the target version, together with MigrateFunction, which receives
     * an old and a new version.
     */
    private static final int VERSION = 2;
    /**
     * Kept by reference; getScreenFlagKeys wraps it in an unmodifiable view, so callers cannot
     * change it, but changes made by the set's owner still show through.
     */
    private final Set<String> screenCheckKeys;

    public static final Companion Companion = new Companion(null);
    public static final int $stable = 8;

    private static final Function3<SharedPreferences, Integer, Integer, Unit> MigrateFunction =
            SharedPrefsScreenFlagsMigrateFunction.INSTANCE;

    private static final String LEGACY_SCREEN_FLAG_KEY_CRYPTO_EXPORT_ALERT = "crypto_export_alert_enabled";

    public SharedPrefsScreenFlags(
            ResourceProvider<String, SharedPreferences> provider,
            @ScreenCheckKey Set<String> screenCheckKeys) {
        super(PREFERENCES_NAME, provider, VERSION, MigrateFunction);
        this.screenCheckKeys = screenCheckKeys;
    }

    /**
     * Exposes the shared migration function so other code can reach it without an instance.
     */
    public static final class Companion {

        private Companion() {
        }

        public /* synthetic */ Companion(DefaultConstructorMarker DefaultConstructorMarker) {
            this();
        }

        public final Function3<SharedPreferences, Integer, Integer, Unit> getMigrateFunction() {
            return SharedPrefsScreenFlags.MigrateFunction;
        }
    }

    @Override
    public Set<String> getScreenFlagKeys() {
        Set<String> unmodifiableSet = Collections.unmodifiableSet(this.screenCheckKeys);
        Intrinsics.checkNotNullExpressionValue(unmodifiableSet, "unmodifiableSet(...)");
        return unmodifiableSet;
    }

    @Override
    public boolean get(String key) {
        Intrinsics.checkNotNullParameter(key, "key");
        // A flag never written reads as false.
        return read().getBoolean(key, false);
    }

    @Override
    public void set(String key, boolean isShown) {
        Intrinsics.checkNotNullParameter(key, "key");
        // Writes one key and saves it with apply(); other flags are left as they are.
        SharedPreferences.Editor edit = edit();
        edit.putBoolean(key, isShown);
        edit.apply();
    }

}
