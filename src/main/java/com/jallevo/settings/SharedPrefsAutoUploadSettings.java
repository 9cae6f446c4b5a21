/*
 * Persists auto-upload settings in the "user_settings" preferences reached through the
 * SharedPreferencesContainer base: an enabled flag, a mobile-data flag, an optional date threshold
 * kept as epoch milliseconds, and the chosen upload filters packed into one int bit mask. Getters
 * go through read(); each setter writes through edit(), applies, then calls notifyChanged.
 */
package com.jallevo.settings;

import android.content.SharedPreferences;

import com.jallevo.account.ResourceProvider;
import com.jallevo.utils.BitFlagUtils;

import java.util.Date;
import java.util.EnumSet;
import java.util.Set;

public class SharedPrefsAutoUploadSettings extends SharedPreferencesContainer<AutoUploadSettings> implements AutoUploadSettings {
    private static final String PREFERENCES_NAME = "user_settings";

    private static final String KEY_AUTO_UPLOAD_FILE_TYPE = "auto_upload_file_types";

    private static final String KEY_AUTO_UPLOAD_ENABLED = "auto_upload_enabled";

    private static final String KEY_AUTO_UPLOAD_THRESHOLD = "auto_upload_date_threshold";

    private static final String KEY_AUTO_UPLOAD_USE_MOBILE_DATA = "auto_upload_use_mobile_data";

    /**
     * getUploadFilters tests only bit positions below this count, one per UploadFilter constant.
     */
    private static final int UPLOAD_FILTER_COUNT = UploadFilter.values().length;

    public SharedPrefsAutoUploadSettings(ResourceProvider<String, SharedPreferences> sharedPreferencesRepository) {
        super(PREFERENCES_NAME, sharedPreferencesRepository);
    }

    /**
     * Packs a filter set into an int by turning on, through BitFlagUtils.setBitAt, the bit at each
     * filter's getIndex(); an empty set yields 0.
     */
    private int writeUploadFilters(Set<UploadFilter> filters) {
        int result = 0;
        for(UploadFilter filter : filters) {
            result = BitFlagUtils.setBitAt(result, filter.getIndex(), true);
        }
        return result;
    }

    @Override
    public Date getUploadAfterThreshold() {
        final SharedPreferences preferences = read();
        // Long.MIN_VALUE marks an absent key, so a missing threshold returns null; a date stored
        // with exactly that time would also read back as null.
        long threshold = preferences.getLong(KEY_AUTO_UPLOAD_THRESHOLD, Long.MIN_VALUE);
        return threshold != Long.MIN_VALUE ? new Date(threshold) : null;
    }

    @Override
    public Set<UploadFilter> getUploadFilters() {
        final SharedPreferences preferences = read();
        // A missing key defaults to the mask of every filter, so all filters count as enabled
        // until a set is saved; a stored 0 still yields an empty set.
        int bitMask = preferences.getInt(KEY_AUTO_UPLOAD_FILE_TYPE, writeUploadFilters(EnumSet.allOf(UploadFilter.class)));
        EnumSet<UploadFilter> filters = EnumSet.noneOf(UploadFilter.class);

        for(int index = 0; index < UPLOAD_FILTER_COUNT; index ++) {
            boolean enabled = BitFlagUtils.getBitAt(bitMask, index);
            if(enabled) {
                filters.add(UploadFilter.fromIndex(index));
            }
        }
        return filters;
    }

    @Override
    public boolean isAutoUploadEnabled() {
        return read().getBoolean(KEY_AUTO_UPLOAD_ENABLED, false);
    }

    @Override
    public void setAutoUploadEnabled(boolean isEnabled) {
        edit().putBoolean(KEY_AUTO_UPLOAD_ENABLED, isEnabled).apply();
        notifyChanged();
    }

    @Override
    public void setUploadAfterThreshold(Date date) {
        final SharedPreferences.Editor editor = edit();
        // A null date removes the key, which getUploadAfterThreshold then reports as null.
        if(date != null) {
            editor.putLong(KEY_AUTO_UPLOAD_THRESHOLD, date.getTime());
        } else {
            editor.remove(KEY_AUTO_UPLOAD_THRESHOLD);
        }
        editor.apply();
        notifyChanged();
    }

    @Override
    public void setUploadFilters(Set<UploadFilter> duplicatedFilters) {
        // Overwrites the whole mask; saving an empty set stores 0, which reads back as no filters
        // rather than the all-filters default.
        edit().putInt(KEY_AUTO_UPLOAD_FILE_TYPE, writeUploadFilters(duplicatedFilters)).apply();
        notifyChanged();
    }

    @Override
    public void setUseMobileDataForAutoUploads(boolean isEnabled) {
        edit().putBoolean(KEY_AUTO_UPLOAD_USE_MOBILE_DATA, isEnabled).apply();
        notifyChanged();
    }

    @Override
    public boolean useMobileDataForAutoUploads() {
        return read().getBoolean(KEY_AUTO_UPLOAD_USE_MOBILE_DATA, false);
    }
}
