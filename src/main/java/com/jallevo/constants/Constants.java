package com.jallevo.constants;

import android.os.Environment;

import java.io.File;

/**
 * The legacy files are resolved once at class load from external storage.
 * END_OF_TIME_IN_UNIX_SECONDS, 9999999999, exceeds Integer.MAX_VALUE (2147483647), hence the long
 * literal.
 */
public class Constants {


    /**
     * The constant LEGACY_OFFLINE_LOCATION.
     *
     * @deprecated Use the current environment to obtain location.
     */
    @Deprecated
    public static final File LEGACY_OFFLINE_LOCATION = new File(Environment.getExternalStorageDirectory(), ".pCloud/.fav");
    /**
     * The constant LEGACY_TEMP_LOCATION.
     *
     * @deprecated Use the current environment to obtain location.
     */
    @Deprecated
    public static final File LEGACY_TEMP_LOCATION = new File(Environment.getExternalStorageDirectory(), ".pCloud/.temp");
    /**
     * Default folder name.
     */
    public static final String DEFAULT_FOLDER_NAME = "New Folder";
    /**
     * Unix time in seconds used to represent the end of "time", the largest date.
     */
    public static final long END_OF_TIME_IN_UNIX_SECONDS = 9999999999L;
    public static final int PC_ANDROID_IDENTIFICATOR = 1;
}
