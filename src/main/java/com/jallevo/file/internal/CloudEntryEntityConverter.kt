/*
 * Turns a database row into either a file or a folder entry, depending on what
 * CloudEntryUtils.isFileId reports for the id in column 0. Both branches read the same cursor by
 * position. Each uses only the columns relevant to it, so a row must be queried with projection in
 * exactly its order.
 */
package com.jallevo.file.internal

import android.database.Cursor
import com.jallevo.database.EntityConverter
import com.jallevo.database.getBoolean
import com.jallevo.database.getDate
import com.jallevo.file.CloudEntry
import com.jallevo.file.CloudEntryUtils
import com.jallevo.file.DefaultRemoteFile
import com.jallevo.file.DefaultRemoteFolder

internal object CloudEntryEntityConverter: EntityConverter<CloudEntry> {

    override fun convert(valueCursor: Cursor): CloudEntry {
        val entryId = valueCursor.getString(0)
        // The id alone picks the branch; no column is consulted to tell files from folders.
        return if (CloudEntryUtils.isFileId(entryId)) {
            // Uses file-only columns: 7 file_id, 8 category, 9 content_type, 10 size, 11 hash, 12
            // icon and 13 thumb. The folder flag columns 15, 16, 18 and 19 are ignored here.
            DefaultRemoteFile(
                id = entryId,
                name = valueCursor.getString(1),
                modified = valueCursor.getDate(2),
                created = valueCursor.getDate(3),
                parentFolderId = valueCursor.getLong(4),
                category = valueCursor.getInt(8),
                isDeviceBackup = valueCursor.getBoolean(17),
                hasThumb = valueCursor.getBoolean(13),
                icon = valueCursor.getInt(12),
                contentType = valueCursor.getString(9),
                size = valueCursor.getLong(10),
                hash = valueCursor.getLong(11),
                fileId = valueCursor.getLong(7),
                isEncrypted = valueCursor.getBoolean(5),
                isPublic = valueCursor.getBoolean(14)
            )
        } else {
            // Uses folder_id at index 6 and the root and backup flags at 15 to 19. Note that 18 is
            // is_backup_root and 19 is is_backup. Children are never loaded from the row.
            DefaultRemoteFolder (
                id = entryId,
                name = valueCursor.getString(1),
                modified = valueCursor.getDate(2),
                created = valueCursor.getDate(3),
                parentFolderId = valueCursor.getLong(4),
                isEncrypted = valueCursor.getBoolean(5),
                isPublic = valueCursor.getBoolean(14),
                isDeviceBackup = valueCursor.getBoolean(17),
                folderId = valueCursor.getLong(6),
                children = null,
                isDeviceBackupRoot = valueCursor.getBoolean(16),
                isPublicRoot = valueCursor.getBoolean(15),
                isBackup = valueCursor.getBoolean(19),
                isBackupRoot = valueCursor.getBoolean(18)
            )
        }
    }

    /**
     * Built lazily on first access. Its twenty entries, indexed 0 to 19, define the positions that
     * convert reads, so inserting or reordering a column requires updating every index above.
     */
    val projection: List<String> by lazy {
        listOf(
            "id",
            "name",
            "modified",
            "created",
            "parent_folder_id",
            "encrypted",
            "folder_id",
            "file_id",
            "category",
            "content_type",
            "size",
            "hash",
            "icon",
            "thumb",
            "is_public",
            "is_public_root",
            "is_device_backup_root",
            "is_device_backup",
            "is_backup_root",
            "is_backup"
        )
    }
}
