package com.jallevo.library.settings;

import android.support.annotation.IntDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * This interface specifies all the settings, that need to be saved for a user in the app.
 */
public interface AutoUploadSettings {
    /**
     * Name of the SharedPreferences file holding these values. Changing it leaves earlier settings
     * unread.
     */
    String PREFERENCES_NAME = "PCloudSPref";

    /**
     * These flags are packed into one int stored per user, so they must stay distinct.
     */
    int BIT_AUTO_UPLOAD = 1;
    int BIT_USE_MOBILE = 2;

    /**
     * Upload modes are stored as raw ints, so renumbering changes the meaning of saved values. The
     * IntDef checks them only at compile time.
     */
    int UPLOAD_ALL = 1;
    int UPLOAD_NEW = 2;

    @Retention(RetentionPolicy.SOURCE)
    @IntDef({UPLOAD_ALL, UPLOAD_NEW})
    @interface UPLOAD_MODE {
    }

    /**
     * Key prefixes that get the user id appended. For example, "upload_mode" and user 42 give the
     * key "upload_mode42".
     */
    String UPLOAD_MODE_LABEL = "upload_mode";
    String UPLOAD_MODE_TIMESTAMP = "upload_mode_timestamp";

    /**
     * File types are also stored raw and do not overlap the upload mode values.
     */
    int ONLY_PHOTOS = 3;
    int ONLY_VIDEOS = 4;
    int PHOTOS_AND_VIDEOS = 5;

    @Retention(RetentionPolicy.SOURCE)
    @IntDef({ONLY_PHOTOS, ONLY_VIDEOS, PHOTOS_AND_VIDEOS})
    @interface FILE_TYPE {
    }

    String FILE_TYPE_LABEL = "file_type";

    String AUTO_UPLOAD_SPLASH = "au_splash";

    /**
     * Sets the auto upload preference.
     *
     * @param userId          the user's id
     * @param isAutoUploadOn whether auto upload is on.
     */
    void setAutoUploadEnabled(long userId, boolean isAutoUploadOn);


    /**
     * Retrieves the auto upload preference.
     *
     * @param userId the user's id
     * @return whether auto upload is on.
     */
    boolean isAutoUploadEnabled(long userId);


    /**
     * Sets the used network preference
     *
     * @param userId        user's id
     * @param isMobileData whether to auto upload on mobile data
     */
    void setUseMobileData(long userId, boolean isMobileData);

    /**
     * Retrieves the used network preference
     *
     * @param userId user's id
     * @return whether to auto upload on mobile data
     */
    boolean useMobileData(long userId);


    /**
     * Sets the upload type preference
     *
     * @param userId     user's id
     * @param uploadMode the upload mode
     * @see #UPLOAD_ALL
     * @see #UPLOAD_NEW
     */
    void setUploadMode(long userId, @UPLOAD_MODE int uploadMode);


    /**
     * Retrieves the upload type preference
     *
     * @param userId user's id
     * @return the upload mode
     * @see #UPLOAD_ALL
     * @see #UPLOAD_NEW
     */
    @UPLOAD_MODE
    int getUploadMode(long userId);

    /**
     * Sets the upload file type preference.
     *
     * @param userId   user's id
     * @param fileType the file type
     * @see #ONLY_PHOTOS
     * @see #ONLY_VIDEOS
     * @see #PHOTOS_AND_VIDEOS
     */
    void setUploadFileType(long userId, @FILE_TYPE int fileType);


    /**
     * Retrieves the upload file type preference
     *
     * @param userId user's id
     * @return the file type
     * @see #ONLY_PHOTOS
     * @see #ONLY_VIDEOS
     * @see #PHOTOS_AND_VIDEOS
     */
    @FILE_TYPE
    int getUploadFileType(long userId);

    /**
     * Sets if a user has seen the auto upload splash screen.
     *
     * @param userId  the user's id
     * @param isShown whether the splash was shown of not
     */
    void setSplashShown(long userId, boolean isShown);

    /**
     * Returns if a user has seen the splash screen or not
     *
     * @param userId the user's id
     * @return whether the splash was shown
     */
    boolean isSplashShown(long userId);

    /**
     * Retrieves the timestamp, when a user chose the upload mode
     * @param userId user's id
     * @return the timestamp of upload mode enabling
     */
    long getUploadTimestamp(long userId);

    /**
     * Sets the timestamp, when a user chose the upload mode
     * @param userId user's id
     * @param timestamp the timestamp of upload mode enabling
     */
    void setUploadTimestamp(long userId, long timestamp);

}
