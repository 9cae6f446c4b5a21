package com.jallevo.autoupload.folders

import android.content.Context
import com.jallevo.utils.getPreferencesFile
import com.jallevo.utils.preferencesCleared
import java.util.TreeMap

/**
 * Provides functions to migrate the legacy auto-upload store to the new one.
 */
object AutoUploadStoreMigration {

    private const val LEGACY_AUTO_UPLOAD_PREFS_NAME = "AutoUploadFolderStore"

    /**
     * The legacy prefs being cleared is the only marker that migration is done.
     */
    fun isAutoUploadStoreMigrationExecuted(context: Context): Boolean {
        return context.preferencesCleared(LEGACY_AUTO_UPLOAD_PREFS_NAME)
    }

    fun migrateAutoUploadSettings(context: Context, folderStore: AutoUploadFolderStore) {
        val prefs = context.getSharedPreferences(LEGACY_AUTO_UPLOAD_PREFS_NAME,
                Context.MODE_PRIVATE)
        val remoteFolderId = prefs.getLong("AutoUploadRoot", -1L)
        // -1 means no root was stored: nothing is copied, but the file is still deleted.
        if (remoteFolderId != -1L) {
            // Get all auto upload folder entries.
            val entries: MutableMap<String, Long> = TreeMap()
            val all = prefs.all
            for ((key, value) in all) {
                // Every key, AutoUploadRoot included, is cast to Long. A non-Long value throws
                // here, before the file is deleted.
                entries[key] = value as Long
            }
            // Replace the current entries in the new folder store.
            folderStore.update(remoteFolderId, entries)
        }
        // Delete the legacy prefs file.
        context.getPreferencesFile(LEGACY_AUTO_UPLOAD_PREFS_NAME)
                .delete()
    }
}
