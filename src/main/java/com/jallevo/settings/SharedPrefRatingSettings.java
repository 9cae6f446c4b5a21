/*
 * Stores the user's app rating and the rate-the-app activation timestamp in a per-user
 * SharedPreferences file, through the read and edit helpers of SharedPreferencesSettings. Setters
 * write with apply, and each write triggers the base class listener notification.
 */
package com.jallevo.settings;

import android.content.Context;

import com.jallevo.graph.qualifier.Global;
import com.jallevo.graph.qualifier.UserId;

import javax.inject.Inject;

/**
 * {@link android.content.SharedPreferences} based implementation of {@link RatingSettings}.
 */
class SharedPrefRatingSettings extends SharedPreferencesSettings implements RatingSettings {
    private static final String PREFERENCES_NAME = "ratings_journal";
    private static final String USER_RATING = "user_rating";
    private static final String ACTIVATE_RATE_TIMESTAMP = "activate_rate_timestamp";

    @Inject
    SharedPrefRatingSettings(@Global Context context, @UserId long userId) {
        // One file per user, e.g. user 42 uses "ratings_journal_42", so ratings of different
        // accounts are kept in separate files.
        super(context, PREFERENCES_NAME + "_" + userId);
    }

    @Override
    public void setUserRating(int rating) {
        edit().putInt(USER_RATING, rating)
                .apply();
    }

    @Override
    public int getUserRating() {
        // Both getters return 0 when nothing has been stored.
        return read().getInt(USER_RATING, 0);
    }

    @Override
    public void setActivateRateTheAppTimestamp(long timestamp) {
        edit().putLong(ACTIVATE_RATE_TIMESTAMP, timestamp)
                .apply();
    }

    @Override
    public long getActivateRateTheAppTimestamp() {
        return read().getLong(ACTIVATE_RATE_TIMESTAMP, 0);
    }
}
