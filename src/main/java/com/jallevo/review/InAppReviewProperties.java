/*
 * Keeps the time of the last rate prompt in a SharedPreferences container named
 * "rate_the_app_properties", reached through the given resource provider. The getter reads the
 * stored long and returns TIME_NEVER when nothing has been saved. The setter writes the value with
 * a synchronous commit.
 */
package com.jallevo.review;

import android.content.SharedPreferences;

import com.jallevo.SharedPreferencesContainer;
import com.jallevo.account.ResourceProvider;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class InAppReviewProperties extends SharedPreferencesContainer<InAppReviewProperties> {
    public static final Companion Companion = new Companion(null);
    /**
     * Preference key for the timestamp; renaming it would leave earlier saved values unread, and
     * the getter would report TIME_NEVER.
     */
    private static final String KEY_RATE_TIMESTAMP = "last_rate_the_App_timestamp";
    /**
     * Returned when no timestamp is stored; Long.MIN_VALUE is below every other long, so any saved
     * time compares as later than it.
     */
    public static final long TIME_NEVER = Long.MIN_VALUE;

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {}
    }

    public InAppReviewProperties(ResourceProvider<String, SharedPreferences> sharedPrefsProvider) {
        // Kotlin default-arguments constructor of the container (mask 1, marker null)
        super("rate_the_app_properties", sharedPrefsProvider, 1, null);
        Intrinsics.checkNotNullParameter(sharedPrefsProvider, "sharedPrefsProvider");
    }

    public final long getLastRatePromptTimestamp() {
        return read().getLong(KEY_RATE_TIMESTAMP, TIME_NEVER);
    }

    public final void setLastRatePromptTimestamp(long timestamp) {
        SharedPreferences.Editor edit = edit();
        edit.putLong(KEY_RATE_TIMESTAMP, timestamp);
        // commit blocks until the write finishes, unlike apply, so the new time is persisted by
        // the time this method returns.
        edit.commit();
    }
}
