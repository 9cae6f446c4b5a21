package com.jallevo.settings;

import android.content.SharedPreferences;

import java.util.Map;

import unnamed.cj2;
import unnamed.l03;
import unnamed.m93;
import unnamed.z27;

final class SharedPrefsScreenFlagsMigrateFunction extends m93 implements cj2<SharedPreferences, Integer, Integer, z27> {

    public static final SharedPrefsScreenFlagsMigrateFunction INSTANCE = new SharedPrefsScreenFlagsMigrateFunction();

    public SharedPrefsScreenFlagsMigrateFunction() {
        super(3);
    }

    @Override
    public z27 invoke(SharedPreferences sharedPreferences, Integer oldVersion, Integer newVersion) {
        invoke(sharedPreferences, oldVersion.intValue(), newVersion.intValue());
        return z27.a;
    }

    /**
     * Runs one step for each version from oldVersion up to, but not including, newVersion. For
     * example, 1 to 3 visits 1 and 2. An empty file is skipped entirely, so a fresh install gets
     * no migrated flag.
     */
    public final void invoke(SharedPreferences sharedPreferences, int oldVersion, int newVersion) {
        l03.g(sharedPreferences, "preferences");
        Map<String, ?> all = sharedPreferences.getAll();
        l03.f(all, "getAll(...)");
        if (!all.isEmpty()) {
            for (int version = oldVersion; version < newVersion; version++) {
                // Moving past version 2 replaces the legacy "enabled" flag with its inverted value under the new key.
                if (version == 2) {
                    // A missing legacy flag reads false, so the new key is then written as true.
                    sharedPreferences.edit()
                            .putBoolean("crypto_export_alert", !sharedPreferences.getBoolean("crypto_export_alert_enabled", false))
                            .remove("crypto_export_alert_enabled")
                            .apply();
                }
            }
        }
    }

}
