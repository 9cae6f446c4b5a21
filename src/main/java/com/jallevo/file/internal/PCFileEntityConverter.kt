/*
 * Maps one database cursor row to a PCFile: projection fixes the column order of the query, and
 * convert reads each column by its position in that list, filling folder-only or file-only fields
 * depending on is_folder.
 */
package com.jallevo.file.internal

import android.database.Cursor

import com.jallevo.database.EntityConverter
import com.jallevo.database.SupportSQLiteDatabaseUtils
import com.jallevo.model.PCFile

internal object PCFileEntityConverter :  EntityConverter<PCFile> {

    /**
     * Order matters: convert reads by index, so inserting, removing or moving an entry here shifts
     * every later index and must be mirrored there.
     */
    val projection: List<String> = listOf(
            "id",
            "is_folder",
            "parent_folder_id",
            "name", //3
            "created",
            "modified",
            "icon",
            "encrypted",
            "is_shared",
            "can_read",
            "can_modify",
            "can_create",
            "can_delete",
            "can_manage",
            "is_mine",
            "owner_id", //15
            "folder_id",
            "file_id",
            "size",
            "content_type",
            "category",
            "hash",
            "thumb",
            "date_taken",
            "album",
            "artist",
            "song", //26
            "is_mount",
            "is_fav")

    override fun convert(c: Cursor): PCFile {
        return PCFile().apply {
            id = c.getString(0)
            // Only the value 1 counts as a folder; 0 or any other number makes the row a file.
            isFolder = c.getInt(1) == 1
            parentfolder_id = c.getLong(2)
            name = c.getString(3)
            created = c.getLong(4)
            modified = c.getLong(5)
            icon = c.getInt(6)
            isEncrypted =  SupportSQLiteDatabaseUtils.getBoolean(c, 7)
            isShared =  SupportSQLiteDatabaseUtils.getBoolean(c, 8)
            canRead =  SupportSQLiteDatabaseUtils.getBoolean(c, 9)
            canModify =  SupportSQLiteDatabaseUtils.getBoolean(c, 10)
            canCreate =  SupportSQLiteDatabaseUtils.getBoolean(c, 11)
            canDelete =  SupportSQLiteDatabaseUtils.getBoolean(c, 12)
            canManage =  SupportSQLiteDatabaseUtils.getBoolean(c, 13)
            isMine =  SupportSQLiteDatabaseUtils.getBoolean(c, 14)
            // owner_id may be null; then user_id keeps whatever value a fresh PCFile gives it.
            if (!c.isNull(15)) {
                user_id = c.getLong(15)
            }
            // Folders read only folder_id and is_mount, files only columns 17 to 26; the other
            // branch's columns are not read, whatever they hold.
            if (isFolder) {
                folderId = c.getLong(16)
                isMount =  SupportSQLiteDatabaseUtils.getBoolean(c, 27)
            } else {
                fileId = c.getLong(17)
                size = c.getLong(18)
                contentType = c.getString(19)
                category = c.getInt(20)
                hash = c.getLong(21)
                thumb =  SupportSQLiteDatabaseUtils.getBoolean(c, 22)
                // Date taken and the three audio fields are optional and left unset when their
                // column is null.
                if (!c.isNull(23)) {
                    dateTaken = c.getLong(23)
                }
                if (!c.isNull(24)) {
                    audioAlbum = c.getString(24)
                }
                if (!c.isNull(25)) {
                    audioArtist = c.getString(25)
                }
                if (!c.isNull(26)) {
                    audioTitle = c.getString(26)
                }
            }
            isFavourite =  SupportSQLiteDatabaseUtils.getBoolean(c, 28)
        }
    }
}
