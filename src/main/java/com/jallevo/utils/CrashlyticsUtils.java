/*
 * Static wrapper around Crashlytics through Fabric. init must run before the other calls: until it
 * sets isInitialized, setCustomKey, logException and log return without doing anything, and the
 * breadcrumb helpers, which all go through log, record nothing. init also subscribes to the
 * application state stream so each foreground or background change becomes a log line.
 */
package com.jallevo.utils;

import android.content.Context;
import android.util.Log;

import com.crashlytics.android.Crashlytics;
import com.crashlytics.android.ndk.CrashlyticsNdk;
import com.jallevo.ApplicationState;
import com.jallevo.ApplicationStateProvider;
import com.jallevo.R;

import io.fabric.sdk.android.Fabric;

public class CrashlyticsUtils {

    private static final String TAG = "CrashlyticsUtils";

    private static final boolean enableExtraFeatures = true;

    private static boolean isInitialized = false;

    public synchronized static void init(Context context,
            ApplicationStateProvider applicationStateProvider) {
        // Set before the kit is built, so the other methods pass their check even when the
        // resource config disables Crashlytics.
        isInitialized = true;

        boolean enableCrashlytics = context.getResources().getBoolean(R.bool.config_enable_crashlytics);

        final Crashlytics crashlyticsKit = new Crashlytics.Builder()
                .disabled(!enableCrashlytics)
                .build();

        Fabric.with(context, crashlyticsKit, new CrashlyticsNdk());

        // Runs after isInitialized is set, so setCustomKey does not return early.
        setCustomKey("git SHA", "1dbf567");

        applicationStateProvider.getStateStream().forEach(applicationState -> {
            // Any state other than IN_FOREGROUND is logged as entering background.
            String message = applicationState == ApplicationState.IN_FOREGROUND ? "App entered foreground"
                    : "App entered background";
            log(message);
        });
    }

    public static void setCustomKey(String key, String value) {
        if (!isInitialized) {
            return;
        }
        Crashlytics.setString(key, value);
    }

    public static void logException(Throwable throwable) {
        if (!isInitialized) {
            return;
        }

        Crashlytics.log(Log.INFO, TAG, "Logging throwable " + throwable);
        Crashlytics.logException(throwable);
    }

    public static void log(String message) {
        if (!isInitialized) {
            return;
        }

        // Any Throwable from Crashlytics.log is caught and printed, so logging never throws to the
        // caller.
        try {
            Crashlytics.log(message);
        } catch (Throwable e) {
            //just in case
            e.printStackTrace();
        }
    }

    // Sequential number of the logged breadcrumb steps
    private static long step = 0;

    /**
     * The pre-increment numbers the first step 1, e.g. a first addBreadCrumb("Files", "open",
     * "photo") logs Step 1: Files open photo; the counter advances even while log is a no-op.
     */
    private static void addStep(String stepMessage) {
        log("Step " + (++step) + ": " + stepMessage);
    }

    public static void addBreadCrumb(String category, String action, String label) {
        addStep(category + " " + action + " " + label);
    }

    public static void addBreadCrumbWithValue(String category, String action, String label, long value) {
        addStep(category + " " + action + " " + label + " " + value);
    }

    public static void addScreenBreadCrumb(String screenName) {
        addStep("Screen " + screenName);
    }

    public static void userSessionStarted(String userId) {
        // Unlike the other methods this has no isInitialized check; String.valueOf turns a null
        // userId into the text null.
        Crashlytics.setUserIdentifier(String.valueOf(userId));
        addStep("User session started: " + userId);
    }

}
