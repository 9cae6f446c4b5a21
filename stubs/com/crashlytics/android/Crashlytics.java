// Stand-in for com.crashlytics.android.Crashlytics of Fabric Crashlytics (com.crashlytics.sdk.android:crashlytics),
// which the registry does not serve. It forwards to the served Firebase Crashlytics
// (com.google.firebase:firebase-crashlytics). Only the members the app calls.
package com.crashlytics.android;

import android.content.Context;
import android.util.Log;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import io.fabric.sdk.android.Kit;

public class Crashlytics extends Kit {

    private final boolean disabled;

    private Crashlytics(boolean disabled) {
        this.disabled = disabled;
    }

    @Override
    protected void onStart(Context context) {
        FirebaseCrashlytics.getInstance().setCrashlyticsCollectionEnabled(!disabled);
    }

    public static void setString(String key, String value) {
        FirebaseCrashlytics.getInstance().setCustomKey(key, value);
    }

    public static void log(String message) {
        FirebaseCrashlytics.getInstance().log(message);
    }

    /**
     * Writes the message to logcat too, as the Fabric form did.
     */
    public static void log(int priority, String tag, String message) {
        Log.println(priority, tag, message);
        FirebaseCrashlytics.getInstance().log(tag + ": " + message);
    }

    public static void logException(Throwable throwable) {
        FirebaseCrashlytics.getInstance().recordException(throwable);
    }

    public static void setUserIdentifier(String identifier) {
        FirebaseCrashlytics.getInstance().setUserId(identifier);
    }

    public static class Builder {

        private boolean disabled;

        public Builder disabled(boolean disabled) {
            this.disabled = disabled;
            return this;
        }

        public Crashlytics build() {
            return new Crashlytics(disabled);
        }
    }
}
