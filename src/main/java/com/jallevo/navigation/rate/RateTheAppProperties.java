/*
 * Keeps one long value, the time of the last rate-the-app prompt, in the SharedPreferences held by
 * SharedPreferencesContainer under the name rate_the_app_properties. Reads fall back to TIME_NEVER
 * when nothing has been stored. Writes are committed synchronously.
 */
package com.jallevo.navigation.rate;

import android.content.SharedPreferences;

import com.jallevo.account.ResourceProvider;
import com.jallevo.settings.SharedPreferencesContainer;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class RateTheAppProperties extends SharedPreferencesContainer<RateTheAppProperties> {

    /**
     * Returned when no timestamp is stored. It is lower than every other long, so it is less than
     * any stored value.
     */
    public static final long TIME_NEVER = Long.MIN_VALUE;

    private static final String KEY_RATE_TIMESTAMP = "last_rate_the_App_timestamp";

    public static final Companion Companion = new Companion(null);

    public RateTheAppProperties(ResourceProvider<String, SharedPreferences> sharedPrefsProvider) {
        super("rate_the_app_properties", sharedPrefsProvider);
    }

    public final long getLastRatePromptTimestamp() {
        return this.read().getLong(KEY_RATE_TIMESTAMP, TIME_NEVER);
    }

    public final void setLastRatePromptTimestamp(long timestamp) {
        SharedPreferences.Editor editor = this.edit();
        editor.putLong(KEY_RATE_TIMESTAMP, timestamp);
        // commit writes on the calling thread before returning, and its boolean result is not
        // checked here.
        editor.commit();
    }

    public static final class Companion {
        private Companion() {
        }

        /**
         * The marker parameter is ignored and only exists to reach the private constructor, so the
         * null passed when Companion is created is harmless.
         */
        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
