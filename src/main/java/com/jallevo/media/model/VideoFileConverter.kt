package com.jallevo.media.model

import android.database.Cursor
import com.jallevo.database.EntityConverter
import com.jallevo.database.getDate
import com.jallevo.file.OfflineAccessState

object VideoFileConverter : EntityConverter<VideoFile> {
    /**
     * Order must match the indices in convert. There is no date_taken column here, so
     * offline_state is index 8, not 9 as in the photo projection.
     */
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
                id = valueCursor.getString(0),
                name = valueCursor.getString(1),
                parentFolderId = valueCursor.getLong(2),
                modified = valueCursor.getDate(3),
                created = valueCursor.getDate(4),
                size = valueCursor.getLong(5),
                hash = valueCursor.getLong(6),
                contentType = valueCursor.getString(7),
                offlineAccessState = OfflineAccessState.fromInt(valueCursor.getInt(8))
        )
    }
}
