/*
 * Finds remote file records in files_metadata that may match a local media entry. A query for
 * non-folder rows under the given folders is built once, and each lookup copies it and fills in
 * the entry's content type and name prefix. Rows become remote files and are checked with
 * filesMatch: find returns the first match, and match streams every match.
 */
package com.jallevo.autoupload.scan

import com.jallevo.autoupload.media.MediaEntry
import com.jallevo.database.EntityConverter
import com.jallevo.database.QueryWrapper
import com.jallevo.database.filterByChildrenOf
import com.jallevo.database.openCursor
import com.jallevo.database.snapshot
import com.jallevo.file.CloudEntry
import com.jallevo.file.RemoteFile
import com.jallevo.file.internal.CloudEntryEntityConverter
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.isActive
import androidx.sqlite.db.SupportSQLiteOpenHelper
import dagger.Lazy

/**
 * A file matcher that runs over a database.
 *
 * Builds the query template once and reuses it for each lookup.
 */
internal class DatabaseRemoteFileMatcher(
    private val openHelper: SupportSQLiteOpenHelper,
    private val checksumProvider: Lazy<ChecksumProvider>,
    folderIds: Set<Long>,
    recursive: Boolean
): RemoteFileMatcher {

    private val entityConverter: EntityConverter<CloudEntry> = CloudEntryEntityConverter
    private val projection: List<String> = (entityConverter as CloudEntryEntityConverter).projection
    /**
     * Arguments follow the order of the conditions, so content type and name pattern are always
     * the last two placeholders, which find and match rely on.
     */
    private val queryTemplate = QueryWrapper().select(projection)
        .from("files_metadata")
        .where()
        .filterByChildrenOf(folderIds, recursive)
        .and()
        .isEqualTo("is_folder", 0)
        .and()
        .isEqualTo("content_type", null)
        .and()
        .like("name", null)
        .snapshot()

    override suspend fun find(entry: MediaEntry): RemoteFile? {
        var name = entry.name
        // Everything from the first dot on is dropped, so "IMG_1.edit.jpg" gives the pattern
        // "IMG_1%", which also catches other extensions.
        val firstDotIndex = name.indexOf('.')
        if (firstDotIndex != -1) {
            name = name.substring(0, firstDotIndex)
        }
        // Each call works on a fresh copy, so the shared template keeps its arguments.
        val query = queryTemplate.mutate()
        query[query.argCount - 2] = entry.contentType
        query[query.argCount - 1] = "$name%"
        // The loop checks isActive, so cancellation stops reading rows.
        openCursor {
            openHelper.readableDatabase.query(query, this)
        }.use { cursor ->
            while (coroutineContext.isActive && cursor.moveToNext()) {
                val remoteCandidate = entityConverter.convert(cursor).asFile()
                if (filesMatch(entry, remoteCandidate, checksumProvider)) {
                    // Returning inside use still closes the cursor.
                    return remoteCandidate
                }
            }
        }
        return null
    }

    override fun match(localTarget: MediaEntry): Flow<RemoteFile> {
        var name = localTarget.name
        val firstDotIndex = name.indexOf('.')
        if (firstDotIndex != -1) {
            name = name.substring(0, firstDotIndex)
        }
        val query = queryTemplate.mutate()
        query[query.argCount - 2] = localTarget.contentType
        query[query.argCount - 1] = "$name%"
        // The query runs only when the flow is collected, and again on each collection.
        return flow {
            openCursor {
                openHelper.readableDatabase.query(query, this)
            }.use { cursor ->
                while (coroutineContext.isActive && cursor.moveToNext()) {
                    emit(entityConverter.convert(cursor).asFile())
                }
            }
        }.filter { remoteCandidate ->
            filesMatch(localTarget, remoteCandidate, checksumProvider)
        }
    }

}
