/*
 * Holds private constants for the save activity: a permission request code, a default file name,
 * three fragment tags and one intent extra key. Each string key starts with the activity name.
 */
package com.jallevo.navigation.files;

public final class SaveToPCloudActivityKt {
    private static final int REQUEST_CODE_PERMISSIONS = 4199;
    private static final String DEFAULT_FILE_NAME = "file.txt";
    private static final String TAG_FOLDER_PICKER_NAVIGATION_FRAGMENT = "SaveToPCloudActivity.TAG_FOLDER_PICKER_NAVIGATION_FRAGMENT";
    private static final String TAG_CHOOSE_NAME_DIALOG_FRAGMENT = "SaveToPCloudActivity.TAG_CHOOSE_NAME_DIALOG_FRAGMENT";
    private static final String TAG_UPLOAD_ACTION_FRAGMENT = "SaveToPCloudActivity.TAG_UPLOAD_ACTION_FRAGMENT";
    private static final String EXTRA_KEY_TARGET_FOLDER_ID = "SaveToPCloudActivity.EXTRA_KEY_TARGET_FOLDER_ID";
}
