/*
 * Stores one offline-access flag, whether offline files may use mobile data, in the
 * "user_settings" preferences reached through the given resource provider by the base container.
 * Reading returns false until a value has been saved. Writing stores the value and then calls
 * notifyChanged.
 */
package com.jallevo.file;

import android.content.SharedPreferences;

import com.jallevo.SharedPreferencesContainer;
import com.jallevo.account.ResourceProvider;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class SharedPrefsOfflineAccessSettings extends SharedPreferencesContainer<OfflineAccessSettings> implements OfflineAccessSettings {
    private static final String KEY_OFFLINE_FILES_USE_MOBILE_DATA = "offline_files_use_mobile_data";
    private static final String PREFERENCES_NAME = "user_settings";
    public static final Companion Companion = new Companion((DefaultConstructorMarker) null);

    public SharedPrefsOfflineAccessSettings(ResourceProvider<String, SharedPreferences> provider) {
        // Java runs the super call first, so the null check on provider only runs after the base
        // constructor has received it.
        super(PREFERENCES_NAME, provider, 0, null, 12, (DefaultConstructorMarker) null);
        Intrinsics.checkNotNullParameter(provider, "provider");
    }

    @Override
    public boolean isOfflineAccessMobileDataActive() {
        // Defaults to false when the key has never been written.
        return read().getBoolean(KEY_OFFLINE_FILES_USE_MOBILE_DATA, false);
    }

    @Override
    public void setOfflineAccessMobileDataUsage(boolean value) {
        // apply updates the in-memory preferences at once and writes to disk in the background, so
        // listeners notified next already read the new value.
        edit().putBoolean(KEY_OFFLINE_FILES_USE_MOBILE_DATA, value).apply();
        notifyChanged();
    }

    /**
     * Companion holds no members; it only exists as the static Companion field.
     */
    public static final class Companion {
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        private Companion() {
        }
    }
}
