/*
 * Keeps a user's file-browsing and automatic upload preferences in a per-user SharedPreferences
 * file named user_settings plus the user id. Boolean settings map to single keys read with false
 * as the default. The upload filter set is packed into one int bitmask keyed by each filter's
 * index, and the upload threshold is kept as epoch milliseconds, with Long.MIN_VALUE marking
 * absence. Writes go through apply, so changes reach listeners registered on the base class.
 */
package com.jallevo.settings;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.jallevo.graph.qualifier.Global;
import com.jallevo.graph.qualifier.UserId;
import com.jallevo.utils.BitFlagUtils;

import java.util.Date;
import java.util.EnumSet;
import java.util.Set;

import javax.inject.Inject;

/**
 * {@link SharedPreferences} based implementation of {@link UserSettings}.
 */
class SharedPrefsUserSettings extends SharedPreferencesSettings implements UserSettings {

    private static final String PREFERENCES_NAME = "user_settings";

    private static final String KEY_SHOW_SYSTEM_FILES = "show_system_files";
    private static final String KEY_AUTO_UPLOAD_USE_MOBILE_DATA = "auto_upload_use_mobile_data";
    private static final String KEY_AUTO_UPLOAD_ENABLED = "auto_upload_enabled";
    private static final String KEY_OFFLINE_FILES_USE_MOBILE_DATA = "offline_files_use_mobile_data";
    private static final String KEY_AUTO_UPLOAD_FILE_TYPE = "auto_upload_file_types";
    private static final String KEY_AUTO_UPLOAD_THRESHOLD = "auto_upload_date_threshold";

    /**
     * Number of bits checked when decoding the filter mask; each filter's index is expected to lie
     * between 0 and this count minus one.
     */
    private static final int UPLOAD_FILTER_COUNT = UploadFilter.values().length;

    @Inject
    SharedPrefsUserSettings(@Global Context context, @UserId long userId) {
        super(context, PREFERENCES_NAME + "_" + userId);
    }

    @Override
    public boolean isAutoUploadEnabled() {
        return read().getBoolean(KEY_AUTO_UPLOAD_ENABLED, false);
    }

    @Override
    public void setAutoUploadEnabled(boolean enable) {
        edit().putBoolean(KEY_AUTO_UPLOAD_ENABLED, enable).apply();
    }

    @Override
    public void setUploadFilters(@NonNull Set<UploadFilter> uploadFilters) {
        edit().putInt(KEY_AUTO_UPLOAD_FILE_TYPE, writeUploadFilters(uploadFilters)).apply();
    }

    /**
     * Sets the bit at each filter's index, e.g. filters with index 0 and 1 give binary 11 = 3; an
     * empty set gives 0.
     */
    private int writeUploadFilters(@NonNull Set<UploadFilter> uploadFilters) {
        int writeValue = 0;
        for (UploadFilter filter : uploadFilters) {
            writeValue = BitFlagUtils.setBitAt(writeValue, filter.index, true);
        }
        return writeValue;
    }

    @NonNull
    @Override
    public Set<UploadFilter> getUploadFilters() {
        // A missing key defaults to the mask of all filters, while a stored 0 decodes to an empty
        // set, so never having chosen and having chosen nothing stay distinct.
        int filterBits = read().getInt(KEY_AUTO_UPLOAD_FILE_TYPE,
                writeUploadFilters(EnumSet.allOf(UploadFilter.class)));
        Set<UploadFilter> uploadFilterSet = EnumSet.noneOf(UploadFilter.class);
        // Checks bits 0 to UPLOAD_FILTER_COUNT - 1 and maps each set bit back through
        // UploadFilter.fromIndex.
        for (int i = 0; i < UPLOAD_FILTER_COUNT; i++) {
            boolean set = BitFlagUtils.getBitAt(filterBits, i);
            if (set) {
                uploadFilterSet.add(UploadFilter.fromIndex(i));
            }
        }
        return uploadFilterSet;
    }

    @Override
    public boolean useMobileDataForAutoUploads() {
        return read().getBoolean(KEY_AUTO_UPLOAD_USE_MOBILE_DATA, false);
    }

    @Override
    public void setUseMobileDataForAutoUploads(boolean useMobileData) {
        edit().putBoolean(KEY_AUTO_UPLOAD_USE_MOBILE_DATA, useMobileData).apply();
    }

    @Nullable
    @Override
    public Date getUploadAfterThreshold() {
        // Long.MIN_VALUE stands for no threshold; any other stored value is returned as a Date of
        // those milliseconds.
        long timestampThreshold = read().getLong(KEY_AUTO_UPLOAD_THRESHOLD, Long.MIN_VALUE);
        if (timestampThreshold != Long.MIN_VALUE) {
            return new Date(timestampThreshold);
        }
        return null;
    }

    @Override
    public void setUploadAfterThreshold(@Nullable Date uploadThreshold) {
        SharedPreferences.Editor editor = edit();
        // A null threshold removes the key instead of storing a marker, so the getter then returns
        // null.
        if (uploadThreshold != null) {
            editor.putLong(KEY_AUTO_UPLOAD_THRESHOLD, uploadThreshold.getTime());
        } else {
            editor.remove(KEY_AUTO_UPLOAD_THRESHOLD);
        }
        editor.apply();
    }

    @Override
    public boolean isShowingSystemFiles() {
        return read().getBoolean(KEY_SHOW_SYSTEM_FILES, false);
    }

    @Override
    public void setShowSystemFiles(boolean show) {
        edit().putBoolean(KEY_SHOW_SYSTEM_FILES, show).apply();
    }

    @Override
    public boolean isOfflineAccessMobileDataActive() {
        return read().getBoolean(KEY_OFFLINE_FILES_USE_MOBILE_DATA, false);
    }

    @Override
    public void setOfflineAccessMobileDataUsage(boolean enable) {
        edit().putBoolean(KEY_OFFLINE_FILES_USE_MOBILE_DATA, enable).apply();

    }
}
