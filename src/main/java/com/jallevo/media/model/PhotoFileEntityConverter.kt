/*
 * Turns one row of a photo query into a PhotoFile. Values are read by position, so the query must
 * select the columns of projection in exactly that order, and reordering the list without changing
 * the indexes would shift every field.
 */
package com.jallevo.media.model

import android.database.Cursor
import com.jallevo.database.EntityConverter
import com.jallevo.database.getDate
import com.jallevo.file.OfflineAccessState
import java.util.Date

object PhotoFileEntityConverter : EntityConverter<PhotoFile> {

    val projection: List<String> = listOf(
            "id",
            "name",
            "parent_folder_id",
            "modified",
            "created",
            "size",
            "hash",
            "content_type",
            "date_taken",
            "offline_state"
    )
    /**
     * Passed on when date_taken is null, so a missing column yields the epoch instant instead of
     * null.
     */
    private val DEFAULT_DATE_TAKEN: Date = Date(0L)

    override fun convert(valueCursor: Cursor): PhotoFile {
        return DefaultPhotoFile(
                valueCursor.getString(0),
                valueCursor.getString(1),
                valueCursor.getLong(2),
                valueCursor.getDate(3),
                valueCursor.getDate(4),
                if (!valueCursor.isNull(8)) valueCursor.getDate(8) else DEFAULT_DATE_TAKEN,
                valueCursor.getLong(5),
                valueCursor.getLong(6),
                valueCursor.getString(7),
                OfflineAccessState.fromInt(valueCursor.getInt(9))
        )
    }
}
