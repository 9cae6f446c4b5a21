/*
 * Holds one private string constant whose value is the name ThemeModeActivityLifecycleCallback.
 */
package com.jallevo.ui.settings;

public final class ThemeModeActivityLifecycleCallbackKt {
    private static final String TAG = "ThemeModeActivityLifecycleCallback";
}
