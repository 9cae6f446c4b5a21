/*
 * Locates a named SharedPreferences XML file under the app's data directory and tests whether it
 * is missing or empty.
 */
package com.jallevo.utils;

import android.content.Context;

import java.io.File;

public class SharedPreferencesUtils {

    private SharedPreferencesUtils() {
    }

    public static File getPreferencesFile(Context context, String prefsName) {
        File prefs = new File(context.getApplicationInfo().dataDir, "shared_prefs");
        return new File(prefs, prefsName + ".xml");
    }

    public static boolean preferencesCleared(Context context, String prefsName) {
        File prefs = getPreferencesFile(context, prefsName);
        // A missing file and a zero-byte file both count as cleared; a file with any content
        // counts as not cleared.
        return !prefs.exists() || prefs.length() == 0;
    }
}
