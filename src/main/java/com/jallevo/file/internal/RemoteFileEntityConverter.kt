/*
 * Maps a cursor row queried with the projection below to a DefaultRemoteFile, reading all 15
 * columns by position.
 */
package com.jallevo.file.internal

import android.database.Cursor
import com.jallevo.database.EntityConverter
import com.jallevo.database.getBoolean
import com.jallevo.database.getDate
import com.jallevo.file.DefaultRemoteFile
import com.jallevo.file.RemoteFile

object RemoteFileEntityConverter : EntityConverter<RemoteFile> {
    override fun convert(valueCursor: Cursor): RemoteFile {
       // Column index i is the projection entry at index i. For example, column 9 is size, and
       // column 12 is thumb, which becomes hasThumb. Booleans and dates are read through the
       // database helper extensions.
       return DefaultRemoteFile(id = valueCursor.getString(0),
               name = valueCursor.getString(1),
               modified = valueCursor.getDate(2),
               created = valueCursor.getDate(3),
               parentFolderId = valueCursor.getLong(4),
               isEncrypted = valueCursor.getBoolean(5),
               fileId = valueCursor.getLong(6),
               category = valueCursor.getInt(7),
               contentType = valueCursor.getString(8),
               size = valueCursor.getLong(9),
               hash = valueCursor.getLong(10),
               icon = valueCursor.getInt(11),
               hasThumb = valueCursor.getBoolean(12),
               isPublic = valueCursor.getBoolean(13),
               isBackup = valueCursor.getBoolean(14))
    }

    /**
     * Built once on first access. Queries must use exactly this order for convert to read the
     * right columns.
     */
    val projection: List<String> by lazy {
        listOf("id",
                "name",
                "modified",
                "created",
                "parent_folder_id",
                "encrypted",
                "file_id",
                "category",
                "content_type",
                "size",
                "hash",
                "icon",
                "thumb",
                "is_public",
                "is_backup")
    }
}
