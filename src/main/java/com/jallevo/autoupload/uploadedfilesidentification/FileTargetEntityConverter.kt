/*
 * Turns MediaStore cursor rows into DefaultFileTarget objects for one storage volume. The query
 * has to use the projection below in its exact order, because convert reads columns by fixed
 * position. A missing or "<unknown>" display name is replaced by the last path segment, or by a
 * label built from the row id. The name is then adjusted for the MIME type, and the row's content
 * Uri is formed by appending the id to baseUri.
 */
package com.jallevo.autoupload.uploadedfilesidentification

import android.content.ContentUris
import android.database.Cursor
import android.net.Uri
import android.provider.BaseColumns
import android.provider.MediaStore
import android.text.TextUtils

import com.jallevo.autoupload.DefaultFileTarget
import com.jallevo.autoupload.FileTarget
import com.jallevo.database.EntityConverter
import com.jallevo.utils.FileUtils
import com.jallevo.utils.MediaStoreUtils

import java.io.File
import java.util.Locale

class FileTargetEntityConverter(private val baseUri: Uri, private val targetVolume: String) : EntityConverter<FileTarget> {

    companion object {
        /**
         * Column order is part of the contract. Index 0 is the id, 1 the path, 2 the size, 3 the
         * modification time, 4 the display name, 5 the media type and 6 the MIME type.
         */
        @JvmStatic
        val projection = listOf(
                BaseColumns._ID,
                MediaStoreUtils.getMediaPathColumn(),
                MediaStore.MediaColumns.SIZE,
                MediaStore.MediaColumns.DATE_MODIFIED,
                MediaStore.MediaColumns.DISPLAY_NAME,
                MediaStore.Files.FileColumns.MEDIA_TYPE,
                MediaStore.MediaColumns.MIME_TYPE
        )
    }

    override fun convert(cursor: Cursor): FileTarget {
        val id = cursor.getLong(0)
        val size = cursor.getLong(2)
        val modifiedAt = MediaStoreUtils.readMediaStoreTimestamp(cursor, 3)

        var filePath: String = cursor.getString(1)
        var displayName: String = cursor.getString(4)

        // Example: a name of "<unknown>" with the path /storage/emulated/0/DCIM/a.jpg becomes
        // "a.jpg". An empty path, or one ending in a separator, leaves the name empty, and row id
        // 42 then gives "Unknown File 42".
        if (TextUtils.isEmpty(displayName) || "<unknown>" == displayName) {
            if (!TextUtils.isEmpty(filePath)) {
                val nameStartIndex = filePath.lastIndexOf(File.separatorChar) + 1
                displayName = filePath.substring(nameStartIndex)
            }

            if (TextUtils.isEmpty(displayName)) {
                displayName = String.format(Locale.US, "Unknown File %s", cursor.getLong(0))
            }
        }

        val mediaType = FileTarget.MediaType.fromValue(cursor.getInt(5))
        val mimeType: String = cursor.getString(6)
        displayName = FileUtils.normalizeFilenameForMimeType(displayName, mimeType)

        // mediaUri is baseUri with "/42" appended for id 42, so targets from different base
        // collections get distinct Uris even when their ids match.
        return DefaultFileTarget(
                id = id,
                modifiedAt = modifiedAt,
                size = size,
                mediaType = mediaType,
                displayName = displayName,
                targetVolume = targetVolume,
                mediaUri = ContentUris.withAppendedId(baseUri, id),
                mimeType = mimeType
        )
    }
}
