/*
 * Moves auto-upload folder settings from a legacy SharedPreferences file into an
 * AutoUploadFolderStore, then deletes that file. isAutoUploadStoreMigrationExecuted reports
 * whether the legacy preferences are cleared.
 */
package com.jallevo.autoupload;

import android.content.Context;
import android.content.SharedPreferences;

import com.jallevo.autoupload.folderidentification.AutoUploadFolderStore;
import com.jallevo.utils.SharedPreferencesUtils;

import java.util.Map;
import java.util.TreeMap;

public class AutoUploadStoreMigration {

    private static final String LEGACY_AUTOUPLOAD_PREFS_NAME = "AutoUploadFolderStore";

    public static boolean isAutoUploadStoreMigrationExecuted(Context context) {
        return SharedPreferencesUtils.preferencesCleared(context, LEGACY_AUTOUPLOAD_PREFS_NAME);
    }

    public static void migrateAutoUploadSettings(Context context, AutoUploadFolderStore targetStore) {
        SharedPreferences preferences = context.getSharedPreferences(LEGACY_AUTOUPLOAD_PREFS_NAME,
                Context.MODE_PRIVATE);
        // -1 marks a missing root; with no stored root nothing is copied, but the file is still
        // deleted below.
        long rootFolder = preferences.getLong("AutoUploadRoot", -1);
        if(rootFolder != -1) {
            Map<String, ?> all = preferences.getAll();
            TreeMap<String, Long> settings = new TreeMap<>();

            // Every entry, including AutoUploadRoot itself, is copied with its value cast to Long,
            // so each stored value must be a long; the TreeMap keeps the keys sorted.
            for (Map.Entry<String, ?> entry : all.entrySet()) {
                settings.put(entry.getKey(), (Long) entry.getValue());
            }

            targetStore.setData(rootFolder, settings);
        }
        // Deletion runs in both branches, whether or not any settings were copied.
        SharedPreferencesUtils.getPreferencesFile(context, LEGACY_AUTOUPLOAD_PREFS_NAME).delete();
    }
}
