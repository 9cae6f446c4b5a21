/*
 * Builds OfflineAccessibleFileCollection objects from cursor rows whose columns follow the
 * companion projection order, optionally attaching an already loaded file list.
 */
package com.jallevo.file.internal

import android.database.Cursor
import com.jallevo.database.EntityConverter
import com.jallevo.database.getBoolean
import com.jallevo.database.getDate
import com.jallevo.file.FileCollection
import com.jallevo.file.OfflineAccessState
import com.jallevo.file.OfflineAccessible
import com.jallevo.file.OfflineAccessibleFileCollection
import com.jallevo.file.RemoteFile

class OfflineFileCollectionEntityConverter<T>
    : EntityConverter<OfflineAccessibleFileCollection<T>> where T : RemoteFile, T : OfflineAccessible {

    /**
     * The interface conversion attaches no files.
     */
    override fun convert(valueCursor: Cursor) = convert(valueCursor, null)

    fun convert(valueCursor: Cursor, valueList: List<T>? = null): OfflineAccessibleFileCollection<T> = with(valueCursor) {
        // Indices follow the projection, not the argument order: created and modified come from
        // columns 3 and 4, while type is read from column 2 and passed after them. Column 9,
        // status, becomes the offline access state.
        return OfflineAccessibleFileCollection.create(getLong(0),
                getString(1),
                getDate(3),
                getDate(4),
                FileCollection.Type.withValue(getLong(2)),
                getBoolean(5),
                getBoolean(6),
                getBoolean(7),
                getInt(8),
                valueList,
                OfflineAccessState.fromInt(getInt(9)))
    }

    fun getCollectionId(valueCursor: Cursor): Long = valueCursor.getLong(0)

    companion object {
        // convert and getCollectionId read by position, so reordering or inserting a name shifts
        // every getter.
        val projection = listOf("collection_id",
                "name",
                "type",
                "created",
                "modified",
                "read_only",
                "local",
                "is_mine",
                "size",
                "status")
    }
}
