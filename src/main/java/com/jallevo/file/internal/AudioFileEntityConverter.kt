/*
 * Maps one database row to an AudioRemoteFile by reading fixed column positions. The row must
 * therefore come from a query that uses this object's projection, in exactly its order.
 */
package com.jallevo.file.internal

import android.database.Cursor
import com.jallevo.database.EntityConverter
import com.jallevo.database.getBoolean
import com.jallevo.file.AudioRemoteFile
import com.jallevo.file.OfflineAccessState

internal object AudioFileEntityConverter : EntityConverter<AudioRemoteFile> {

    override fun convert(valueCursor: Cursor): AudioRemoteFile {
        // Each index refers to a position in projection. For example, 12 is "song" and feeds
        // title, 10 is "album", and 15 is "offline_state". Reordering the list without updating
        // these indices would silently swap fields.
        return AudioRemoteFile(
            id = valueCursor.getString(0),
            name = valueCursor.getString(1),
            created = valueCursor.getLong(2),
            modified = valueCursor.getLong(3),
            parentFolderId = valueCursor.getLong(4),
            hasThumb = valueCursor.getBoolean(5),
            fileId = valueCursor.getLong(6),
            hash = valueCursor.getLong(7),
            size = valueCursor.getLong(8),
            contentType = valueCursor.getString(9),
            offlineState = OfflineAccessState.fromInt(valueCursor.getInt(15)),
            title = if (valueCursor.isNull(12)) null else valueCursor.getString(12),
            artist = if (valueCursor.isNull(11)) null else valueCursor.getString(11),
            album = if (valueCursor.isNull(10)) null else valueCursor.getString(10),
            genre = if (valueCursor.isNull(13)) null else valueCursor.getString(13),
            trackNumber = if (valueCursor.isNull(14)) null else valueCursor.getInt(14)
        )
    }

    /**
     * The list of projection columns of a database [Cursor] that can be used by the converter
     * to create an [AudioRemoteFile] instance.
     */
    fun getProjection(): List<String> = projection

    /**
     * Holds sixteen columns, indexed 0 to 15, and its order is the index contract used by convert.
     */
    private val projection: List<String> = listOf(
        "id",
        "name",
        "created",
        "modified",
        "parent_folder_id",
        "thumb",
        "file_id",
        "hash",
        "size",
        "content_type",
        "album",
        "artist",
        "song",
        "genre",
        "track_number",
        "offline_state"
    )

}
