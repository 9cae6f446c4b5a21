/*
 * Stores each user's auto-upload preferences in one private SharedPreferences file. The
 * auto-upload and mobile-data switches share a single int kept under the bare user id, each as its
 * own bit, so changing one reads the current int and writes back a new one. Upload mode, file
 * type, splash flag and timestamp each use their own key, a label string with the user id
 * appended. Every write goes through commit, which saves synchronously.
 */
package com.jallevo.library.settings;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;

import com.jallevo.utils.BitFlagUtils;

/**
 * Suppresses the lint check on the edit() calls; each is chained straight to commit.
 */
@SuppressLint("CommitPrefEdits")
public class AutoUploadSettingsImpl implements AutoUploadSettings {
    private SharedPreferences sharedPreferences;

    /**
     * This implementation uses {@link android.content.SharedPreferences} to store information.
     *
     * @param context The default context, that will be associated with the shared preferences.
     */
    AutoUploadSettingsImpl(Context context) {
        sharedPreferences = context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE);
    }

    /**
     * Returns 0 when the user has no entry yet.
     */
    private int getOptionsForUser(long userId) {
        return sharedPreferences.getInt(String.valueOf(userId), 0);
    }

    private boolean checkBit(long userId, int bit) {
        return BitFlagUtils.checkBit(getOptionsForUser(userId), bit);
    }

    @Override
    public boolean isAutoUploadEnabled(long userId) {
        return checkBit(userId, BIT_AUTO_UPLOAD);
    }

    @Override
    public void setAutoUploadEnabled(long userId, boolean isAutoUploadOn) {
        // Passes the wanted state, the current int and the bit to BitFlagUtils.toggleBit and
        // stores the result under the same user-id key that useMobileData also reads.
        sharedPreferences.edit().putInt(String.valueOf(userId), BitFlagUtils.toggleBit(isAutoUploadOn, getOptionsForUser(userId), BIT_AUTO_UPLOAD)).commit();
    }

    @Override
    public void setUploadMode(long userId, @UPLOAD_MODE int uploadMode) {
        // Example: user 42 gives the key "upload_mode42".
        sharedPreferences.edit().putInt(UPLOAD_MODE_LABEL + userId, uploadMode).commit();
    }

    @Override
    public void setUploadFileType(long userId, @FILE_TYPE int fileType) {
        sharedPreferences.edit().putInt(FILE_TYPE_LABEL + userId, fileType).commit();
    }

    @Override
    public int getUploadFileType(long userId) {
        // Without a stored value the file type is PHOTOS_AND_VIDEOS and, below, the upload mode is
        // UPLOAD_ALL.
        return sharedPreferences.getInt(FILE_TYPE_LABEL + userId, PHOTOS_AND_VIDEOS);
    }

    @Override
    @UPLOAD_MODE
    public int getUploadMode(long userId) {
        return sharedPreferences.getInt(UPLOAD_MODE_LABEL + userId, UPLOAD_ALL);
    }

    @Override
    public boolean useMobileData(long userId) {
        return checkBit(userId, BIT_USE_MOBILE);
    }

    @Override
    public void setUseMobileData(long userId, boolean isMobileData) {
        // Same read-then-write on the shared int as setAutoUploadEnabled, but on BIT_USE_MOBILE.
        sharedPreferences.edit().putInt(String.valueOf(userId), BitFlagUtils.toggleBit(isMobileData, getOptionsForUser(userId), BIT_USE_MOBILE)).commit();
    }

    @Override
    public boolean isSplashShown(long userId) {
        return sharedPreferences.getBoolean(AUTO_UPLOAD_SPLASH + userId, false);
    }

    @Override
    public void setSplashShown(long userId, boolean isShown) {
        sharedPreferences.edit().putBoolean(AUTO_UPLOAD_SPLASH + userId, isShown).commit();
    }

    @Override
    public long getUploadTimestamp(long userId) {
        // 0 means no timestamp has been stored.
        return sharedPreferences.getLong(UPLOAD_MODE_TIMESTAMP + userId, 0);
    }

    @Override
    public void setUploadTimestamp(long userId, long timestamp) {
        sharedPreferences.edit().putLong(UPLOAD_MODE_TIMESTAMP + userId, timestamp).commit();
    }
}
