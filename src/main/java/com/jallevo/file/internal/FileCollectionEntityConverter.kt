/*
 * Turns a cursor row from file_collections into a FileCollection by column position, optionally
 * attaching already loaded entries. The projection list fixes the column order that every index
 * read here relies on.
 */
package com.jallevo.file.internal

import android.database.Cursor
import com.jallevo.database.EntityConverter
import com.jallevo.database.getBoolean
import com.jallevo.database.getDate
import com.jallevo.file.FileCollection
import com.jallevo.file.RemoteFile

internal class FileCollectionEntityConverter<T : RemoteFile> : EntityConverter<FileCollection<T>> {

    override fun convert(valueCursor: Cursor): FileCollection<T> {
        return convert(valueCursor = valueCursor, entries =  null)
    }

    /**
     * Indices follow the projection order: 0 collection_id, 1 name, 2 type, 3 created, 4 modified,
     * 5 read_only, 6 local, 7 is_mine, 8 size.
     */
    fun convert(valueCursor: Cursor, entries : List<T>? = null): FileCollection<T> {
        with(valueCursor) {
            return FileCollection.create<T>(id = getLong(0),
                    name = getString(1),
                    created = getDate(3),
                    modified = getDate(4),
                    type = FileCollection.Type.withValue(getLong(2)),
                    readOnly = getBoolean(5),
                    localOnly = getBoolean(6),
                    isMine = getBoolean(7),
                    size = getInt(8),
                    entries = entries
                    )
        }
    }

    fun getCollectionId(valueCursor: Cursor): Long {
        with (valueCursor) {
            // Column 0 is collection_id in the projection.
            return getLong(0);
        }
    }

    companion object {
        /**
         * Reordering this list shifts every index used by convert and getCollectionId.
         */
        val projection = listOf("collection_id", "name", "type", "created", "modified", "read_only", "local", "is_mine", "size")
    }
}
