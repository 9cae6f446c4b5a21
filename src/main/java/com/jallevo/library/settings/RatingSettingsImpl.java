/*
 * Stores rating state per user by appending the user id to a fixed key prefix in one private
 * preferences file. Each setter writes synchronously with commit, and each getter falls back to 0
 * when the user has no entry.
 */
package com.jallevo.library.settings;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * RatingSettings kept in the "RatingPrefs" shared preferences, one key per user id (the store that
 * settings.SettingsMigration reads as the legacy rating preferences).
 */
class RatingSettingsImpl implements RatingSettings {

    private static final String USER_RATING = "user_rating";
    private static final String ACTIVATE_RATE_TIMESTAMP = "activate_rate_timestamp";

    private final SharedPreferences sharedPreferences;

    RatingSettingsImpl(Context context) {
        sharedPreferences = context.getSharedPreferences("RatingPrefs", Context.MODE_PRIVATE);
    }

    @Override
    public void setUserRating(long userId, @USER_RATING int rating) {
        // The key is the prefix followed by the id, so user 42 writes "user_rating42"; commit
        // blocks until the value is written.
        sharedPreferences.edit().putInt(USER_RATING + userId, rating).commit();
    }

    @Override
    @USER_RATING
    public int getUserRating(long userId) {
        return sharedPreferences.getInt(USER_RATING + userId, 0);
    }

    @Override
    public void setActivateRateTheAppTimestamp(long userId, long timestamp) {
        sharedPreferences.edit().putLong(ACTIVATE_RATE_TIMESTAMP + userId, timestamp).commit();
    }

    @Override
    public long getActivateRateTheAppTimestamp(long userId) {
        // 0 is returned when no timestamp was ever stored for this user.
        return sharedPreferences.getLong(ACTIVATE_RATE_TIMESTAMP + userId, 0);
    }
}
