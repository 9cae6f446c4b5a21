/*
 * Holds a single private constant string key, ClearCache.
 */
package com.jallevo.ui.settings;

public final class ClearCachePreferenceKt {

    private static final String PREFERENCE_KEY = "ClearCache";
}
