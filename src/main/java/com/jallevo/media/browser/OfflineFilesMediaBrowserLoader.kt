/*
 * Serves media browser requests for offline files by querying the local SQLite database and
 * converting cursor rows into MediaItem objects. Listing, single-item lookup and search all keep
 * only plaintext offline files, and listing and search also keep only folders or category 3 files.
 * The two fixed queries are built once, on first use, as snapshots and copied with mutate() on
 * each call, so only their arguments change between requests.
 */
package com.jallevo.media.browser

import android.content.Context
import androidx.media3.session.MediaLibraryService
import androidx.sqlite.db.SupportSQLiteDatabase
import androidx.sqlite.db.SupportSQLiteOpenHelper
import com.jallevo.database.Query
import com.jallevo.database.QueryWrapper
import com.jallevo.database.closingBracket
import com.jallevo.database.filterByCategory
import com.jallevo.database.filterByEntryId
import com.jallevo.database.foldersOnly
import com.jallevo.database.offlineFilesOnly
import com.jallevo.database.openBracket
import com.jallevo.database.openCursor
import com.jallevo.database.plaintextFilesOnly
import com.jallevo.database.searchForSong
import com.jallevo.database.selectFiles
import com.jallevo.database.singleOrNull
import com.jallevo.database.snapshot
import com.jallevo.database.toList
import com.jallevo.features.PropertyProvider
import com.jallevo.features.RuntimeProperties
import com.jallevo.file.CloudEntryUtils
import com.jallevo.graph.qualifier.Global
import androidx.media3.common.MediaItem

internal class OfflineFilesMediaBrowserLoader(
    @Global context: Context,
    private val openHelper: SupportSQLiteOpenHelper,
) : MediaBrowserLoader {

    private val entityConverter = MediaItemEntityConverter(context)

    /**
     * Opened on the first query rather than at construction.
     */
    private val database: SupportSQLiteDatabase by lazy { openHelper.readableDatabase }

    /**
     * Rows carry the converter's columns plus offline_state.
     */
    private val offlineFilesProjection = MediaItemEntityConverter.projection + "offline_state"

    /**
     * The entry id given here is only a placeholder that onLoadItem overwrites, and limit(1)
     * allows at most one row.
     */
    private val itemQueryTemplate: Query by lazy {
        QueryWrapper().selectFiles(offlineFilesProjection)
            .where()
            .plaintextFilesOnly()
            .and()
            .offlineFilesOnly()
            .filterByEntryId("")
            .limit(1)
            .snapshot()
    }

    /**
     * Folders come first, then rows sort by artist, song and name with missing values last, and
     * finally by id so that rows with equal fields keep the same order from page to page.
     */
    private val offlineFilesQueryTemplate: Query by lazy {
        QueryWrapper().selectFiles(offlineFilesProjection)
            .where()
            .plaintextFilesOnly()
            .and()
            .offlineFilesOnly()
            .and()
            .apply {
                // Folders or files of category 3, grouped in brackets.
                openBracket()
                foldersOnly()
                    .or()
                    .filterByCategory(3)
                closingBracket()
            }
            .rawString("ORDER BY is_folder DESC, artist NULLS LAST, song NULLS LAST, name NULLS LAST, id")
            .limitAndOffset(-1, -1)
            .snapshot()
    }

    @Suppress("BlockingMethodInNonBlockingContext")
    override suspend fun onLoadChildren(
        parentId: String,
        page: Int,
        pageSize: Int,
        options: MediaLibraryService.LibraryParams,
    ): List<MediaItem>? {
        // Only the "offline" parent has children here, and any other id gets null.
        if (parentId != "offline") {
            return null
        }

        // The last two arguments of the template are the limit and the offset.
        val query = offlineFilesQueryTemplate.mutate()
            .apply {
                set(argCount - 2, pageSize)
                set(argCount - 1, page * pageSize)
            }
        // The offset is page times pageSize, so page 2 with pageSize 20 skips 40 rows; use closes
        // the cursor once every row is converted.
        return openCursor { database.query(query, this) }
            .use { it.toList(entityConverter) }
    }

    @Suppress("BlockingMethodInNonBlockingContext")
    override suspend fun onLoadItem(mediaId: String): MediaItem? {
        val entryId = mediaId.takeIf { CloudEntryUtils.isCloudEntryId(it) } ?: return null
        // Argument 1 holds the entry id, and the copy from mutate() leaves the shared template
        // unchanged.
        val query = itemQueryTemplate.mutate()
            .apply {
                set(1, entryId)
            }
        return openCursor { database.query(query, this) }
            .use { it.singleOrNull(entityConverter) }
    }

    @Suppress("BlockingMethodInNonBlockingContext")
    override suspend fun onSearch(
        query: String,
        page: Int,
        pageSize: Int,
        options: MediaLibraryService.LibraryParams,
    ): List<MediaItem>? {
        // A runtime property caps the keyword count, and a query that yields no keywords returns
        // null rather than an empty list.
        val searchKeywords = query.asKeywords(
            PropertyProvider.get(RuntimeProperties, MediaBrowserSearchKeywordLimit).toInt()
        )
        if (searchKeywords.isEmpty()) {
            return null
        }
        // A second property caps the page size: 50 requested with a cap of 20 gives at most 20
        // rows from offset page * 20.
        val pageSize = pageSize.coerceAtMost(
            PropertyProvider.get(RuntimeProperties, MediaBrowserSearchPageSize).toInt()
        )

        // Applies the same filters as the offline list plus a keyword match, but with no ORDER BY,
        // so SQLite decides the row order.
        val searchQuery = QueryWrapper().selectFiles(offlineFilesProjection)
            .where()
            .plaintextFilesOnly()
            .and()
            .offlineFilesOnly()
            .and()
            .apply {
                openBracket()
                foldersOnly()
                    .or()
                    .filterByCategory(3)
                closingBracket()
            }
            .and()
            .searchForSong(searchKeywords)
            .limitAndOffset(pageSize, page * pageSize)
        return openCursor { database.query(searchQuery, this) }
            .use { it.toList(entityConverter) }
    }
}
