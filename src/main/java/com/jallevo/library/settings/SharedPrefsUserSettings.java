/*
 * Implements the combined UserSettings interface by passing every call to one of three stores:
 * auto-upload settings, rating settings and tutorial flags. It keeps no state of its own; all
 * three stores are built from the same context in the constructor and live for the life of this
 * object. Each setting is therefore saved wherever its store saves it, so auto-upload values and
 * tutorial flags end up in two different preferences files.
 */
package com.jallevo.library.settings;

import android.content.Context;

public class SharedPrefsUserSettings implements UserSettings {

    /**
     * Typed as the implementation rather than the interface; its constructor is package-private,
     * which works because this class shares its package.
     */
    private final AutoUploadSettingsImpl autoUploadSettings;
    private final RatingSettings ratingSettings;
    private TutorialUserSettings tutorialUserSettings;

    public SharedPrefsUserSettings(Context context) {
        this.autoUploadSettings = new AutoUploadSettingsImpl(context);
        this.ratingSettings = new RatingSettingsImpl(context);
        // TutorialUserSettings is package-private as well, so outside code reaches the tutorial
        // flags only through this class.
        this.tutorialUserSettings = new TutorialUserSettings(context);
    }

    /**
     * The auto-upload and mobile-data setters both rewrite the same packed int in the auto-upload
     * store.
     */
    @Override
    public void setAutoUploadEnabled(long userId, boolean isAutoUploadOn) {
        autoUploadSettings.setAutoUploadEnabled(userId, isAutoUploadOn);
    }

    @Override
    public boolean isAutoUploadEnabled(long userId) {
        return autoUploadSettings.isAutoUploadEnabled(userId);
    }

    @Override
    public void setUseMobileData(long userId, boolean isMobileData) {
        autoUploadSettings.setUseMobileData(userId, isMobileData);
    }

    @Override
    public boolean useMobileData(long userId) {
        return autoUploadSettings.useMobileData(userId);
    }

    @Override
    public void setUploadMode(long userId, @AutoUploadSettings.UPLOAD_MODE int uploadMode) {
        autoUploadSettings.setUploadMode(userId, uploadMode);
    }

    @Override
    @AutoUploadSettings.UPLOAD_MODE
    public int getUploadMode(long userId) {
        return autoUploadSettings.getUploadMode(userId);
    }

    @Override
    public void setUploadFileType(long userId, @AutoUploadSettings.FILE_TYPE int fileType) {
        autoUploadSettings.setUploadFileType(userId, fileType);
    }

    @Override
    @AutoUploadSettings.FILE_TYPE
    public int getUploadFileType(long userId) {
        return autoUploadSettings.getUploadFileType(userId);
    }

    /**
     * The allowed rating values are the constants grouped by RatingSettings.USER_RATING.
     */
    @Override
    public void setUserRating(long userId, @RatingSettings.USER_RATING int rating) {
        ratingSettings.setUserRating(userId, rating);
    }

    @Override
    @RatingSettings.USER_RATING
    public int getUserRating(long userId) {
        return ratingSettings.getUserRating(userId);
    }

    /**
     * This rate-the-app timestamp is kept by the rating store and is separate from the upload
     * timestamp below.
     */
    @Override
    public void setActivateRateTheAppTimestamp(long userId, long timestamp) {
        ratingSettings.setActivateRateTheAppTimestamp(userId, timestamp);
    }

    @Override
    public long getActivateRateTheAppTimestamp(long userId) {
        return ratingSettings.getActivateRateTheAppTimestamp(userId);
    }

    /**
     * The splash flag belongs to the auto-upload store, not the tutorial store, so it is saved
     * with commit in that store's file.
     */
    @Override
    public boolean isSplashShown(long userId) {
        return autoUploadSettings.isSplashShown(userId);
    }

    @Override
    public void setSplashShown(long userId, boolean isShown) {
        autoUploadSettings.setSplashShown(userId, isShown);
    }

    @Override
    public long getUploadTimestamp(long userId) {
        return autoUploadSettings.getUploadTimestamp(userId);
    }

    @Override
    public void setUploadTimestamp(long userId, long timestamp) {
        autoUploadSettings.setUploadTimestamp(userId, timestamp);
    }

    /**
     * The drawer tutorial maps to the store's main-tutorial flag, so both names set and read the
     * same key.
     */
    @Override
    public void setHasSeenDrawerTutorial(long userId) {
        tutorialUserSettings.setHasSeenMainTutorial(userId);
    }

    @Override
    public boolean hasSeenDrawerTutorial(long userId) {
        return tutorialUserSettings.hasSeenMainTutorial(userId);
    }

    /**
     * Visiting My Links and seeing its tutorial are kept as two separate flags, each set
     * independently.
     */
    @Override
    public void setHasVisitedMyLinks(long userId) {
        tutorialUserSettings.setHasVisitedMyLinks(userId);
    }

    @Override
    public boolean hasVisitedMyLinks(long userId) {
        return tutorialUserSettings.hasVisitedMyLinks(userId);
    }

    @Override
    public void setHasSeenMyLinksTutorial(long userId) {
        tutorialUserSettings.setHasSeenMyLinksTutorial(userId);
    }

    @Override
    public boolean hasSeenMyLinksTutorial(long userId) {
        return tutorialUserSettings.hasSeenMyLinksTutorial(userId);
    }

    /**
     * Tutorial setters take no value: once set, a flag stays set, since no method here clears it.
     */
    @Override
    public void setHasSeenDetailsTutorial(long userId) {
        tutorialUserSettings.setHasSeenDetailsTutorial(userId);
    }

    @Override
    public boolean hasSeenDetailsTutorial(long userId) {
        return tutorialUserSettings.hasSeenDetailsTutorial(userId);
    }
}
