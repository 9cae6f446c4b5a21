// Stand-in for com.google.android.gms.analytics.Tracker of Google Analytics for Android
// (com.google.android.gms:play-services-analytics), which the registry does not serve. Only the members the app
// calls. With no analytics backend, hits are written to logcat (as the library's dry-run mode does).
package com.google.android.gms.analytics;

import android.util.Log;

import java.util.Map;

public class Tracker {

    private static final String TAG = "GAv4";

    private volatile String screenName;

    public void setScreenName(String screenName) {
        this.screenName = screenName;
    }

    public void send(Map<String, String> hit) {
        if (Log.isLoggable(TAG, Log.DEBUG)) {
            Log.d(TAG, "Hit (screen " + screenName + "): " + hit);
        }
    }
}
