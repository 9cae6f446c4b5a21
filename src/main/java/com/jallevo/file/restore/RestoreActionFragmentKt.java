/*
 * Declares private constants named after RestoreActionFragment: an argument key for a folder id, a
 * request code for picking a folder, and tags for confirmation, progress and over-quota dialogs.
 */
package com.jallevo.file.restore;

public final class RestoreActionFragmentKt {
    private static final String KEY_FOLDER_ID = "RestoreActionFragment.KEY_FOLDER_ID";
    private static final int REQUEST_CODE_PICK_FOLDER = 12893;

    private static final String TAG_CONFIRMATION_DIALOG = "RestoreActionFragment.TAG_CONFIRMATION_DIALOG";

    private static final String TAG_PROGRESS_DIALOG = "RestoreActionFragment.TAG_PROGRESS_DIALOG";
    /**
     * The tag's string value differs from the constant's name; code that finds this fragment by
     * tag must match the string.
     */
    private static final String TAG_USER_OVERQUOTA_FRAGMENT = "RestoreActionFragment.TAG_BUY_PREMIUM_DIALOG";
}
