package com.jallevo.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.jallevo.MainApplication;

/**
 * Whether a user's folder tree was synced again in full (a resync) since the first-generation lists
 * changed their thumbnails to the rounded style: such users get rounded thumbnails without icon padding.
 * Kept per user id in the application's shared preferences.
 */
public final class FolderResyncUtils {

    private static final String PREFERENCES_NAME = "folder_resync";
    private static final String KEY_USER_RESYNCED = "user_resynced_";

    private FolderResyncUtils() {
    }

    private static SharedPreferences preferences() {
        return MainApplication.getInstance().getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE);
    }

    public static boolean getIsUserResynced(int userId) {
        return preferences().getBoolean(KEY_USER_RESYNCED + userId, false);
    }

    public static void setIsUserResynced(int userId, boolean resynced) {
        preferences().edit().putBoolean(KEY_USER_RESYNCED + userId, resynced).apply();
    }
}
