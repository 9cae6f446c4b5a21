package com.jallevo.autoupload.migration;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.annotation.NonNull;

/**
 * Remembers, per user, whether the auto upload folders of that user were migrated to the new
 * auto upload folder format, so the migration runs once per user and device.
 */
public class AutoUploadMigrationState {

    private static final String PREFERENCES_NAME = "auto_upload_migration";
    private static final String KEY_USER_MIGRATED_PREFIX = "user_migrated_";

    private final SharedPreferences preferences;

    public AutoUploadMigrationState(@NonNull Context context) {
        this.preferences = context.getApplicationContext()
                .getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE);
    }

    public boolean hasUserMigrated(long userId) {
        return preferences.getBoolean(KEY_USER_MIGRATED_PREFIX + userId, false);
    }

    public void setHasUserMigrated(long userId, boolean migrated) {
        preferences.edit().putBoolean(KEY_USER_MIGRATED_PREFIX + userId, migrated).apply();
    }
}
