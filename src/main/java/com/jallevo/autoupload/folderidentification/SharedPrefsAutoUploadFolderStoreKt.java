/*
 * Holds the preferences name and the root key as constants whose values equal the literals used by
 * SharedPrefsAutoUploadFolderStore.
 */
package com.jallevo.autoupload.folderidentification;

public final class SharedPrefsAutoUploadFolderStoreKt {
    private static final String PREFS_NAME = "AutoUploadFolderStore";
    private static final String KEY_ROOT = "AutoUploadRoot";
}
