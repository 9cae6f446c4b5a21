/*
 * Presents the current row of a media cursor as a MediaReader, reading each column only on first
 * access and caching the value until clear() runs. Column indexes are resolved once at
 * construction through the supplied mapper, so they hold only while the cursor's columns stay the
 * same. readAll moves the cursor row by row, passes this same reader to the action, then clears
 * every cache so the next row is read fresh. The name depends on id, mediaFolderId, contentType
 * and path, and mediaType depends on contentType, so reading either one fills those other caches
 * too.
 */
package com.jallevo.autoupload.media

import android.database.Cursor
import android.text.TextUtils
import com.jallevo.database.getStringOrNull
import com.jallevo.database.isNotEmpty
import com.jallevo.utils.ContentResolverUtils
import com.jallevo.utils.IntCacheValueProperty
import com.jallevo.utils.LongCacheValueProperty
import com.jallevo.utils.MediaStoreUtils
import com.jallevo.utils.RefCacheValueProperty
import java.io.File
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.isActive

class CursorBackedMediaReader(
    override val fields: Set<MediaField>,
    private val cursor: Cursor,
    fieldToColumnIndexMapper: (Cursor, MediaField) -> Int
) :
    MediaReader {

    /**
     * Each index is looked up once here, while each delegate reads the cursor's current row only
     * when its property is first read.
     */
    private val idColumnIndex = fieldToColumnIndexMapper(cursor, MediaField.ID)
    private val idDelegate = LongCacheValueProperty.lazyCachingLong { cursor.getLong(idColumnIndex) }
    override val id by idDelegate

    private val mediaFolderIdColumnIndex = fieldToColumnIndexMapper(cursor, MediaField.MEDIA_FOLDER_ID)
    private val mediaFolderIdDelegate =
        IntCacheValueProperty.lazyCachingInt { cursor.getInt(mediaFolderIdColumnIndex) }
    override val mediaFolderId by mediaFolderIdDelegate

    private val contentTypeColumnIndex = fieldToColumnIndexMapper(cursor, MediaField.CONTENT_TYPE)
    private val contentTypeDelegate = RefCacheValueProperty.lazyCaching {
        cursor.getString(contentTypeColumnIndex)
    }
    override val contentType: String
        get() = contentTypeDelegate.value

    private val mediaTypeColumnIndex = fieldToColumnIndexMapper(cursor, MediaField.MEDIA_TYPE)
    private val mediaTypeDelegate = RefCacheValueProperty.lazyCaching {
        // Reading contentType through its delegate also caches contentType for this row.
        MediaType.resolve(cursor.getInt(mediaTypeColumnIndex), contentTypeDelegate.value)
    }
    override val mediaType: MediaType
        get() = mediaTypeDelegate.value

    private val nameColumnIndex = fieldToColumnIndexMapper(cursor, MediaField.NAME)
    private val titleColumnIndex = fieldToColumnIndexMapper(cursor, MediaField.TITLE)
    private val pathColumnIndex = fieldToColumnIndexMapper(cursor, MediaField.PATH)
    private val nameDelegate = RefCacheValueProperty.lazyCaching {
        // Falls back to the title column when the display name is missing or blank
        val name = cursor.getStringOrNull(nameColumnIndex)
        val emptyOrUnknown = name == null || name.isBlank()
        val filename = resolveFilename(
            id = id,
            mediaFolderId = mediaFolderId,
            name = if (emptyOrUnknown) cursor.getString(titleColumnIndex) else name!!,
            contentType = contentType,
            path = path
        )
        filename
    }
    override val name: String
        get() = nameDelegate.value

    private val pathDelegate = RefCacheValueProperty.lazyCaching { cursor.getString(pathColumnIndex) }
    override val path: String
        get() = pathDelegate.value

    private val fileSizeIndex = fieldToColumnIndexMapper(cursor, MediaField.FILESIZE)
    private val fileSizeDelegate = LongCacheValueProperty.lazyCachingLong { cursor.getLong(fileSizeIndex) }
    override val fileSize by fileSizeDelegate

    private val dateModifiedColumnIndex = fieldToColumnIndexMapper(cursor, MediaField.DATE_MODIFIED)
    private val dateCreatedColumnIndex = fieldToColumnIndexMapper(cursor, MediaField.DATE_CREATED)

    private val dateModifiedDelegate = RefCacheValueProperty.lazyCaching {
        // A null column stays null rather than reading as 0, and a non-null value passes through
        // coerceMediaStoreTimestamp.
        if(cursor.isNull(dateModifiedColumnIndex)) null else MediaStoreUtils.coerceMediaStoreTimestamp(cursor.getLong(dateModifiedColumnIndex))
    }
    override val dateModified: Long?
        get() = dateModifiedDelegate.value

    private val dateCreatedDelegate = RefCacheValueProperty.lazyCaching {
        if(cursor.isNull(dateCreatedColumnIndex)) null else MediaStoreUtils.coerceMediaStoreTimestamp(cursor.getLong(dateCreatedColumnIndex))
    }
    override val dateCreated: Long?
        get() = dateCreatedDelegate.value

    private fun resolveFilename(id: Long, mediaFolderId: Int, name: String, contentType: String, path: String): String {
        var name = name
        // Both an empty name and the literal "<unknown>" trigger the fallback. For example, path
        // "/a/b/c.jpg" gives "c.jpg", while a path ending in the separator gives "", so id 2 and
        // folder 5 give "Unknown File 67".
        if (TextUtils.isEmpty(name) || "<unknown>" == name) {
            // Derive the name from the last path segment, or synthesize one from the ids
            if (!TextUtils.isEmpty(path)) {
                // When the path has no separator, lastIndexOf returns -1 and the +1 keeps the
                // whole path.
                name = path.substring(path.lastIndexOf(File.separatorChar) + 1)
            }
            if (TextUtils.isEmpty(name)) {
                name = "Unknown File " + (id * 31 + mediaFolderId.toLong())
            }
        }

        // Every name, whatever its source, is normalized against contentType before it is
        // returned.
        return ContentResolverUtils.normalizeFilenameForMimeType(name, contentType)
    }

    /**
     * Must run before the cursor moves, or each property would keep returning the previous row's
     * cached value.
     */
    fun clear() {
        idDelegate.clear()
        mediaFolderIdDelegate.clear()
        nameDelegate.clear()
        pathDelegate.clear()
        mediaTypeDelegate.clear()
        contentTypeDelegate.clear()
        fileSizeDelegate.clear()
        dateModifiedDelegate.clear()
        dateCreatedDelegate.clear()
    }

    companion object {
       suspend fun readAll(reader: CursorBackedMediaReader, action: suspend (MediaReader) -> Unit) {
            // On an empty cursor the action is never called.
            if(!reader.cursor.isNotEmpty()) return
            // Iteration stops early once the coroutine is no longer active, and it advances from
            // wherever the cursor currently sits.
            while (coroutineContext.isActive && reader.cursor.moveToNext()) {
                // The action gets the same reader object each time, so keeping a reference past
                // the call shows later rows' values.
                action(reader)
                reader.clear()
            }
        }
    }
}
