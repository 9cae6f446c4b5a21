/*
 * Turns one row of a video query into a VideoFile, reading each value by its position in
 * projection, so the query must select those columns in that order. Unlike the photo projection it
 * has no date_taken, so offline_state sits at index 8.
 */
package com.jallevo.media.model

import android.database.Cursor
import com.jallevo.database.EntityConverter
import com.jallevo.database.getDate
import com.jallevo.file.OfflineAccessState

object VideoFileConverter : EntityConverter<VideoFile> {
    val projection: List<String> = listOf(
            "id",
            "name",
            "parent_folder_id",
            "modified",
            "created",
            "size",
            "hash",
            "content_type",
            "offline_state"
    )

    override fun convert(valueCursor: Cursor): VideoFile {
        return DefaultVideoFile(
                valueCursor.getString(0),
                valueCursor.getString(1),
                valueCursor.getLong(2),
                valueCursor.getDate(3),
                valueCursor.getDate(4),
                valueCursor.getLong(5),
                valueCursor.getLong(6),
                valueCursor.getString(7),
                OfflineAccessState.fromInt(valueCursor.getInt(8))
        )
    }
}
