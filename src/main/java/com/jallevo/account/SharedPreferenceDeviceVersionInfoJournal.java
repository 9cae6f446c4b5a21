package com.jallevo.account;

import android.content.Context;
import android.content.SharedPreferences;

import com.jallevo.graph.qualifier.Global;

import org.jetbrains.annotations.NotNull;

/**
 * SharedPreference-based implementation of {@link DeviceVersionInfoJournal}, one preferences file
 * for each account entry.
 */
public final class SharedPreferenceDeviceVersionInfoJournal implements DeviceVersionInfoJournal {

    private static final String PREFERENCES_NAME = "deviceVersionInfoJournal";
    private static final String KEY_ACK_VERSION_CODE = "last_acknowledged_version_code";
    private static final String KEY_ACK_OS_VERSION = "last_acknowledged_os_version";
    // Nothing acknowledged yet; differs from every real version, so the first check sends the info.
    private static final int VERSION_UNKNOWN = -1;

    private final SharedPreferences preferences;

    public SharedPreferenceDeviceVersionInfoJournal(@Global @NotNull Context context,
                                                    @NotNull AccountEntry accountEntry) {
        // Named like the push token journal's file, by location id and account id.
        this.preferences = context.getSharedPreferences(
                PREFERENCES_NAME + "_location" + accountEntry.location().getId() + "_" + accountEntry.id(),
                Context.MODE_PRIVATE);
    }

    @Override
    public synchronized int getLastAcknowledgedVersionCode() {
        return preferences.getInt(KEY_ACK_VERSION_CODE, VERSION_UNKNOWN);
    }

    @Override
    public synchronized void setLastAcknowledgedVersionCode(int versionCode) {
        preferences.edit().putInt(KEY_ACK_VERSION_CODE, versionCode).apply();
    }

    @Override
    public synchronized int getLastAcknowledgedOSVersion() {
        return preferences.getInt(KEY_ACK_OS_VERSION, VERSION_UNKNOWN);
    }

    @Override
    public synchronized void setLastAcknowledgedOSVersion(int osVersion) {
        preferences.edit().putInt(KEY_ACK_OS_VERSION, osVersion).apply();
    }

    @Override
    public synchronized void clear() {
        preferences.edit().clear().apply();
    }
}
