/*
 * Stores a rating and a timestamp for each user in the private RatingPrefs shared preferences,
 * keying each entry by a fixed prefix joined to the user string.
 */
package com.jallevo.library.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.jallevo.library.BaseApplication;

public class RatingSettings {

    private static final String USER_RATING = "user_rating";
    private static final String ACTIVATE_RATE_TIMESTAMP = "activate_rate_timestamp";

    private static SharedPreferences getSettings() {
        return BaseApplication.getInstance().getSharedPreferences("RatingPrefs", Context.MODE_PRIVATE);
    }

    public static void setUserRating(String user, int rating){
        // For user "u1" the key is "user_ratingu1". commit writes synchronously, and a user whose
        // rating was never set reads back 0.
        getSettings().edit().putInt(USER_RATING+user, rating).commit();
    }

    public static int getUserRating(String user){
        return getSettings().getInt(USER_RATING+user, 0);
    }

    public static void setActivateRateTheAppTimestamp(String user, long timestamp) {
        getSettings().edit().putLong(ACTIVATE_RATE_TIMESTAMP+user, timestamp).commit();
    }

    public static long getActivateRateTheAppTimestamp(String user) {
        return getSettings().getLong(ACTIVATE_RATE_TIMESTAMP+user, 0);
    }
}
