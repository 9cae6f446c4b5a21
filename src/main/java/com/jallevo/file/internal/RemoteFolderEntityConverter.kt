/*
 * Maps a cursor row queried with the projection below to a DefaultRemoteFolder, reading its 13
 * columns by position.
 */
package com.jallevo.file.internal

import android.database.Cursor
import com.jallevo.database.EntityConverter
import com.jallevo.database.getBoolean
import com.jallevo.database.getDate
import com.jallevo.file.DefaultRemoteFolder
import com.jallevo.file.RemoteFolder

object RemoteFolderEntityConverter : EntityConverter<RemoteFolder> {
    override fun convert(valueCursor: Cursor): RemoteFolder {
        // Arguments are not passed in column order. is_public at 7 and is_backup at 12 come before
        // folder_id at 6, and the four root and device-backup flags come from columns 8 to 11.
        // encrypted is true only when column 5 holds exactly 1, so a stored 2 reads as false.
        return DefaultRemoteFolder(id = valueCursor.getString(0),
                name = valueCursor.getString(1),
                modified = valueCursor.getDate(2),
                created = valueCursor.getDate(3),
                parentFolderId = valueCursor.getLong(4),
                isEncrypted = valueCursor.getInt(5) == 1,
                isPublic = valueCursor.getBoolean(7),
                isBackup = valueCursor.getBoolean(12),
                folderId = valueCursor.getLong(6),
                null,
                isPublicRoot = valueCursor.getBoolean(8),
                isDeviceBackupRoot = valueCursor.getBoolean(9),
                isDeviceBackup = valueCursor.getBoolean(10),
                isBackupRoot = valueCursor.getBoolean(11))
    }

    /**
     * Each name's index must match the getter that reads it in convert.
     */
    val projection: List<String> by lazy {
        listOf("id",
                "name",
                "modified",
                "created",
                "parent_folder_id",
                "encrypted",
                "folder_id",
                "is_public",
                "is_public_root",
                "is_device_backup_root",
                "is_device_backup",
                "is_backup_root",
                "is_backup")
    }
}
