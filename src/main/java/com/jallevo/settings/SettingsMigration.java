/*
 * Copies a user's settings out of two legacy SharedPreferences files into the UserSettings,
 * ScreenChecks and RatingSettings stores, then removes the legacy files. Each migrate method reads
 * values through a small private reader bound to the user id and writes them through the new
 * interfaces. It then clears the legacy file with a synchronous commit, and finally deletes the
 * file even when it held nothing. The two is...Executed checks pass the same legacy file names to
 * SharedPreferencesUtils.preferencesCleared.
 */
package com.jallevo.settings;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;

import com.jallevo.utils.BitFlagUtils;
import com.jallevo.utils.SharedPreferencesUtils;

import java.util.Date;
import java.util.EnumSet;
import java.util.Set;
import java.util.concurrent.TimeUnit;

/**
 * Utility class used to migrate old settings to the new implementation.
 */
class SettingsMigration {
    private static final String LEGACY_USER_PREFS_NAME = "PCloudSPref";

    private static final String LEGACY_RATING_PREFS_NAME = "RatingPrefs";

    static boolean isUserSettingsMigrationExecuted(Context context) {
        return SharedPreferencesUtils.preferencesCleared(context, LEGACY_USER_PREFS_NAME);
    }

    static boolean isRatingsSettingsMigrationExecuted(Context context) {
        return SharedPreferencesUtils.preferencesCleared(context, LEGACY_RATING_PREFS_NAME);
    }

    /**
     * Migrates only when the legacy file has entries; an empty or missing file goes straight to
     * deletion. Most legacy values sit under keys built from userId, so only that user's entries
     * are carried over before the whole file is cleared.
     */
    @SuppressLint("ApplySharedPref")
    static void migrateUserSettings(Context context, long userId, UserSettings uSettings, ScreenChecks screenChecks) {
        SharedPreferences legacyPrefs = context.getSharedPreferences(LEGACY_USER_PREFS_NAME, Context.MODE_PRIVATE);
        if (!legacyPrefs.getAll().isEmpty()) {
            SettingsUtils legacySettings = new SettingsUtils(legacyPrefs, userId);

            // The legacy file stored a do-not-show bit, the opposite sense of the new flag, so it
            // is negated: bit 4 set means the alert is disabled.
            screenChecks.setShowThirdPartyAlert(!legacySettings.getDontShowThirdPartyAlert());
            screenChecks.setCryptoTutorialShown(legacySettings.isCryptoTutorialShown());
            uSettings.setShowSystemFiles(legacySettings.showSystemFiles());

            LegacyAutoUploadSettings legacyAutoUploadSettings = new LegacyAutoUploadSettings(legacyPrefs, userId);
            screenChecks.setAutoUploadSplashShown(legacyAutoUploadSettings.isSplashShown());
            uSettings.setUseMobileDataForAutoUploads(legacyAutoUploadSettings.useMobileData());
            uSettings.setAutoUploadEnabled(legacyAutoUploadSettings.isAutoUploadEnabled());

            // Only the UPLOAD_NEW mode (2) carries a threshold; UPLOAD_ALL (1), which is also the
            // default when the key is absent, yields 0.
            long uploadTimestamp = legacyAutoUploadSettings.getUploadMode() == LegacyAutoUploadSettings.UPLOAD_NEW ?
                    legacyAutoUploadSettings.getUploadTimestamp() : 0;

            // The legacy timestamp is in seconds and the new setting takes a Date in milliseconds,
            // e.g. 1500 becomes new Date(1500000); 0 becomes null, which removes any stored
            // threshold.
            uSettings.setUploadAfterThreshold(uploadTimestamp != 0 ? new Date(TimeUnit.SECONDS.toMillis(uploadTimestamp)) : null);

            Set<UploadFilter> filters = EnumSet.noneOf(UploadFilter.class);
            // Legacy file types map as 3 to photos only and 4 to videos only; 5
            // (PHOTOS_AND_VIDEOS, also the default) or any other value maps to both filters.
            switch (legacyAutoUploadSettings.getUploadFileType()) {
                case LegacyAutoUploadSettings.ONLY_PHOTOS:
                    filters.add(UploadFilter.ONLY_PHOTOS);
                    break;
                case LegacyAutoUploadSettings.ONLY_VIDEOS:
                    filters.add(UploadFilter.ONLY_VIDEOS);
                    break;
                default:
                    filters.add(UploadFilter.ONLY_PHOTOS);
                    filters.add(UploadFilter.ONLY_VIDEOS);
                    break;
            }
            uSettings.setUploadFilters(filters);

            // commit writes the cleared file synchronously, so no asynchronous write is still
            // pending when the file is deleted below.
            legacyPrefs.edit().clear().commit();
        }
        // Runs whether or not anything was migrated, so an empty legacy file is removed as well.
        SharedPreferencesUtils.getPreferencesFile(context, LEGACY_USER_PREFS_NAME).delete();
    }

    /**
     * Same flow as migrateUserSettings for the rating file: copy the activation timestamp and
     * rating when the file has entries, clear it with commit, then delete it.
     */
    @SuppressLint("ApplySharedPref")
    static void migrateRatingsSettings(Context context, long userId, RatingSettings ratingSettings) {
        LegacyRatingsSettings legacySettings = new LegacyRatingsSettings(context, userId);
        if (!legacySettings.sharedPreferences.getAll().isEmpty()) {
            ratingSettings.setActivateRateTheAppTimestamp(legacySettings.getActivateRateTheAppTimestamp());
            ratingSettings.setUserRating(legacySettings.getUserRating());

            legacySettings.sharedPreferences.edit().clear().commit();
        }
        SharedPreferencesUtils.getPreferencesFile(context, LEGACY_RATING_PREFS_NAME).delete();
    }

    /**
     * Reads the legacy automatic upload settings of a user.
     */
    private static class LegacyAutoUploadSettings {
        /**
         * Mode and file-type codes form one sequence: UPLOAD_ALL 1, UPLOAD_NEW 2, ONLY_PHOTOS 3,
         * ONLY_VIDEOS 4, PHOTOS_AND_VIDEOS 5. These values must match those stored in the legacy
         * file.
         */
        static final int UPLOAD_ALL = 1;
        static final int UPLOAD_NEW = UPLOAD_ALL + 1;

        static final int ONLY_PHOTOS = UPLOAD_NEW + 1;
        static final int ONLY_VIDEOS = ONLY_PHOTOS + 1;
        static final int PHOTOS_AND_VIDEOS = ONLY_VIDEOS + 1;
        /**
         * Bit indexes inside the per-user options int: bit 0 is auto upload and bit 1 is mobile
         * data, while SettingsUtils reads bits 2 to 4 of the same int.
         */
        static final int BIT_AUTO_UPLOAD = 0;
        static final int BIT_USE_MOBILE = BIT_AUTO_UPLOAD + 1;
        static final String AUTO_UPLOAD_SPLASH = "au_splash";
        static final String UPLOAD_MODE_LABEL = "upload_mode";
        static final String UPLOAD_MODE_TIMESTAMP = "upload_mode_timestamp";
        static final String FILE_TYPE_LABEL = "file_type";
        private long userId;
        final SharedPreferences sharedPreferences;

        LegacyAutoUploadSettings(SharedPreferences sharedPrefs, long userId) {
            this.sharedPreferences = sharedPrefs;
            this.userId = userId;
        }

        /**
         * The options int is stored under the bare user id, e.g. key "42" for user 42; a missing
         * key gives 0, so every flag reads false.
         */
        private int getOptionsForUser(long userId) {
            return sharedPreferences.getInt(String.valueOf(userId), 0);
        }

        private boolean checkBit(long userId, int bit) {
            int prefs = getOptionsForUser(userId);
            return BitFlagUtils.getBitAt(prefs, bit);
        }

        boolean isAutoUploadEnabled() {
            return checkBit(userId, BIT_AUTO_UPLOAD);
        }

        /**
         * Per-user keys append the id to a label, e.g. "file_type42"; when the key is absent the
         * result is PHOTOS_AND_VIDEOS.
         */
        int getUploadFileType() {
            return sharedPreferences.getInt(FILE_TYPE_LABEL + userId, PHOTOS_AND_VIDEOS);
        }

        int getUploadMode() {
            return sharedPreferences.getInt(UPLOAD_MODE_LABEL + userId, UPLOAD_ALL);
        }

        boolean useMobileData() {
            return checkBit(userId, BIT_USE_MOBILE);
        }

        boolean isSplashShown() {
            return sharedPreferences.getBoolean(AUTO_UPLOAD_SPLASH + userId, false);
        }

        long getUploadTimestamp() {
            return sharedPreferences.getLong(UPLOAD_MODE_TIMESTAMP + userId, 0);
        }
    }

    /**
     * Reads the legacy rating settings of a user.
     */
    private static class LegacyRatingsSettings {
        private static final String USER_RATING = "user_rating";

        private static final String ACTIVATE_RATE_TIMESTAMP = "activate_rate_timestamp";

        private final long userId;

        final SharedPreferences sharedPreferences;

        LegacyRatingsSettings(Context context, long userId) {
            sharedPreferences = context.getSharedPreferences(LEGACY_RATING_PREFS_NAME, Context.MODE_PRIVATE);
            this.userId = userId;
        }

        /**
         * Missing keys read as 0 for both rating and timestamp, so a non-empty file that lacks
         * this user's keys migrates zeros.
         */
        int getUserRating() {
            return sharedPreferences.getInt(USER_RATING + userId, 0);
        }

        long getActivateRateTheAppTimestamp() {
            return sharedPreferences.getLong(ACTIVATE_RATE_TIMESTAMP + userId, 0);
        }
    }

    /**
     * Reads the legacy general settings of a user.
     */
    private static class SettingsUtils {

        /**
         * Bit indexes 2, 3 and 4 of the options int shared with LegacyAutoUploadSettings. An
         * options value with bits 0, 2 and 4 set reads as auto upload on, system files shown and
         * the third-party alert suppressed.
         */
        private static final int BIT_SHOW_SYSTEM = 2;
        private static final int BIT_PASS_PROTECT = BIT_SHOW_SYSTEM + 1;
        private static final int BIT_DONT_SHOW_THIRD_PARTY_ALERT = BIT_PASS_PROTECT + 1;
        private long userId;
        final SharedPreferences sharedPreferences;

        public SettingsUtils(SharedPreferences sharedPreferences, long userId) {
            this.sharedPreferences = sharedPreferences;
            this.userId = userId;
        }

        private SharedPreferences getSettings() {
            return sharedPreferences;
        }

        private int getOptionsForUser(long userId) {
            return getSettings().getInt(String.valueOf(userId), 0);
        }

        boolean showSystemFiles() {
            return checkBit(userId, BIT_SHOW_SYSTEM);
        }

        boolean isPasswordProtectEnabled() {
            return checkBit(userId, BIT_PASS_PROTECT);
        }

        boolean getDontShowThirdPartyAlert() {
            return checkBit(userId, BIT_DONT_SHOW_THIRD_PARTY_ALERT);
        }

        private boolean checkBit(long userId, int bit) {
            int prefs = getOptionsForUser(userId);
            return BitFlagUtils.getBitAt(prefs, bit);
        }

        /**
         * Unlike the other reads, this key does not include the user id and defaults to true when
         * absent, so a missing legacy value migrates as tutorial already shown.
         */
        boolean isCryptoTutorialShown() {
            return getSettings().getBoolean("cryptoTutorial", true);
        }
    }
}
