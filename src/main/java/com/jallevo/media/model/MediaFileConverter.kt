/*
 * Turns rows from a media file query into DefaultMediaFile objects. convert reads columns by
 * position, so projection's order must match the indexes used in convert. Adding, removing or
 * reordering a column means changing both.
 */
package com.jallevo.media.model

import android.database.Cursor

import androidx.core.database.getLongOrNull

import com.jallevo.database.EntityConverter
import com.jallevo.database.getDate
import com.jallevo.file.OfflineAccessState

import java.time.Duration

internal object MediaFileConverter : EntityConverter<MediaFile> {
    /**
     * Position in this list is the cursor index used in convert; for example, "duration" is index
     * 9.
     */
    @JvmStatic
    val projection = listOf<String>(
            "id",
            "name",
            "parent_folder_id",
            "modified",
            "created",
            "size",
            "hash",
            "content_type",
            "offline_state",
            "duration",
            "icon",
            "category"

    )

    /**
     * The offline state is stored as an int and mapped through OfflineAccessState.fromInt. A null
     * duration stays null, and otherwise it is read as whole seconds, so 90 becomes a duration of
     * 1 minute 30 seconds.
     */
    override fun convert(valueCursor: Cursor): MediaFile {
        return DefaultMediaFile(
                valueCursor.getString(0),
                valueCursor.getString(1),
                valueCursor.getLong(2),
                valueCursor.getDate(3),
                valueCursor.getDate(4),
                valueCursor.getLong(5),
                valueCursor.getLong(6),
                valueCursor.getString(7),
                OfflineAccessState.fromInt(valueCursor.getInt(8)),
                valueCursor.getLongOrNull(9)?.let { Duration.ofSeconds(it) },
                valueCursor.getInt(10),
                valueCursor.getInt(11)
        )
    }
}
