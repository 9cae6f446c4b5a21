/*
 * Upgrades the screen_flags preferences when the container calls it with the stored version and
 * the target version. The boxed invoke unboxes both versions and hands them to the int overload,
 * which applies one step per version passed.
 */
package com.jallevo.settings;

import com.jallevo.ui.ScreenFlags;

import android.content.SharedPreferences;

import java.util.Map;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

final class SharedPrefsScreenFlagsMigrateFunction extends Lambda<Unit> implements Function3<SharedPreferences, Integer, Integer, Unit> {

    /**
     * One shared instance; it keeps no state between calls.
     */
    public static final SharedPrefsScreenFlagsMigrateFunction INSTANCE = new SharedPrefsScreenFlagsMigrateFunction();

    public SharedPrefsScreenFlagsMigrateFunction() {
        super(3);
    }

    @Override
    public Unit invoke(SharedPreferences sharedPreferences, Integer oldVersion, Integer newVersion) {
        // Unboxes and delegates; a null Integer would throw NullPointerException here.
        invoke(sharedPreferences, oldVersion.intValue(), newVersion.intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(SharedPreferences sharedPreferences, int oldVersion, int newVersion) {
        Intrinsics.checkNotNullParameter(sharedPreferences, "preferences");
        Map<String, ?> all = sharedPreferences.getAll();
        Intrinsics.checkNotNullExpressionValue(all, "getAll(...)");
        // An empty store has nothing to convert, so no step runs and nothing is written.
        if (!all.isEmpty()) {
            // Visits each version from oldVersion up to newVersion - 1; for example, old 1 and new
            // 3 visits 1 and 2.
            for (int version = oldVersion; version < newVersion; version++) {
                // Moving past version 2 replaces the legacy "enabled" flag with its inverted value under the new key.
                if (version == 2) {
                    // The old value is read before remove() runs in the same chain. A stored true
                    // becomes false under the new key, and a missing old key becomes true.
                    sharedPreferences.edit()
                            .putBoolean("crypto_export_alert", !sharedPreferences.getBoolean("crypto_export_alert_enabled", false))
                            .remove("crypto_export_alert_enabled")
                            .apply();
                }
            }
        }
    }

}
