/*
 * Passes a non-null cursor to CursorBackedMediaReader.readAll with the requested fields and the
 * shared field mapper, and a null cursor runs nothing.
 */
package com.jallevo.autoupload.media

import android.database.Cursor

internal suspend fun readMediaEntries(
    cursor: Cursor?,
    fields: Set<MediaField>,
    action: suspend MediaReader.() -> Unit
) {
    if (cursor != null) {
        val reader = CursorBackedMediaReader(
            fields,
            cursor,
            DefaultAutoUploadMediaProvider.mediaFieldMapper
        )
        CursorBackedMediaReader.readAll(reader, action)
    }
}
