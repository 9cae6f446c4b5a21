/*
 * Queries the MediaStore Files table of one volume and passes the resulting cursor to a mapping
 * function. The filter comes from the provider. Storage permissions are checked before the query
 * runs.
 */
package com.jallevo.autoupload.media

import android.database.Cursor
import android.provider.MediaStore
import com.jallevo.database.openCursor
import com.jallevo.database.stringArgs
import kotlinx.coroutines.CoroutineScope
import java.util.Date

private class QueryMediaEntriesCursorBlock<T>(
    private val mapFunction: suspend (CoroutineScope, Cursor?) -> T,
    private val provider: DefaultAutoUploadMediaProvider,
    private val volume: String,
    private val mediaTypes: Set<MediaType>,
    private val mediaFolderIds: Set<Int>,
    private val mediaUploadDateRange: Set<ClosedRange<Date>>,
    private val withNameLike: Set<String>,
    private val projection: Array<String>?,
    private val sortBy: String?
): suspend (CoroutineScope) -> T {
    override suspend operator fun invoke(scope: CoroutineScope): T {
        return try {
            // When openCursor yields null, mapFunction is called with null instead, so it must
            // accept a missing cursor.
            openCursor {
                provider.checkForStoragePermissions()
                val contentUri = MediaStore.Files.getContentUri(volume)
                val query = provider.buildQuery(
                    mediaTypes,
                    mediaFolderIds,
                    mediaUploadDateRange,
                    withNameLike
                )
                // The lambda's argument is forwarded as the final query parameter.
                provider.context.contentResolver.query(
                    contentUri, projection,
                    query.sql, stringArgs(query), sortBy, it
                )
            }?.use { cursor: Cursor ->
                mapFunction(scope, cursor)
            } ?: mapFunction(scope, null)
        } catch (e: SecurityException) {
            // The permission check runs again before the original SecurityException is rethrown.
            provider.checkForStoragePermissions()
            throw e
        }
    }
}
