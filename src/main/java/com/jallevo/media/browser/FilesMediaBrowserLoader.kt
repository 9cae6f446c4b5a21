/*
 * Answers media browser requests for folder listings, single items and searches by querying the
 * files table through the open helper's readable database and turning cursor rows into MediaItems
 * with MediaItemEntityConverter. Listing and item lookups start from lazily built query snapshots,
 * take a mutable copy via mutate() and overwrite the bound arguments each call. Search builds its
 * query anew for each request. IDs these methods don't recognise yield null.
 */
package com.jallevo.media.browser

import android.content.Context
import androidx.media3.common.MediaItem
import androidx.media3.session.MediaLibraryService
import androidx.sqlite.db.SupportSQLiteDatabase
import androidx.sqlite.db.SupportSQLiteOpenHelper
import com.jallevo.database.QueryWrapper
import com.jallevo.database.closingBracket
import com.jallevo.database.filterByCategory
import com.jallevo.database.filterByChildrenOf
import com.jallevo.database.filterByEntryId
import com.jallevo.database.foldersOnly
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

internal class FilesMediaBrowserLoader(
    @Global context: Context,
    private val openHelper: SupportSQLiteOpenHelper,
) : MediaBrowserLoader {

    private val entityConverter = MediaItemEntityConverter(context)

    /**
     * Lazy, so the database is only opened when the first query runs, not when the loader is
     * constructed.
     */
    private val database: SupportSQLiteDatabase by lazy { openHelper.readableDatabase }

    private val itemQueryTemplate by lazy {
        // The empty entry id and the limit of 1 are baked in here; onLoadItem overwrites argument
        // 1 with the real entry id.
        QueryWrapper().selectFiles(MediaItemEntityConverter.projection)
            .where()
            .plaintextFilesOnly()
            .and()
            .filterByEntryId("")
            .limit(1)
            .snapshot()
    }

    /**
     * Folder id -1 and limit/offset -1 are placeholders that onLoadChildren replaces; ordering
     * puts folders first, then artist, song and name with nulls last, and id as the final tiebreak
     * so paging order stays fixed.
     */
    private val folderChildrenQueryTemplate by lazy {
        QueryWrapper().selectFiles(MediaItemEntityConverter.projection)
            .where()
            .plaintextFilesOnly()
            .and()
            .filterByChildrenOf(-1L)
            .and()
            .apply {
                // folders, or files of category 3
                openBracket()
                foldersOnly().or().filterByCategory(3)
                closingBracket()
            }
            .rawString("ORDER BY is_folder DESC, artist NULLS LAST, song NULLS LAST, name NULLS LAST, id")
            .limitAndOffset(-1, -1)
            .snapshot()
    }

    override suspend fun onLoadChildren(
        parentId: String,
        page: Int,
        pageSize: Int,
        params: MediaLibraryService.LibraryParams,
    ): List<MediaItem>? {
        // The "files" root maps to folder 0; any other id that is not a folder id returns null.
        val folderId = when {
            CloudEntryUtils.isFolderId(parentId) -> CloudEntryUtils.getAsFolderId(parentId)
            parentId == "files" -> 0L
            else -> return null
        }
        val query = folderChildrenQueryTemplate.mutate()

        // bind expected folder ID
        query[1] = folderId

        // override limit and offset params
        query[query.argCount - 2] = pageSize
        // Offset counts whole pages, e.g. page 2 with pageSize 20 skips 40 rows.
        query[query.argCount - 1] = page * pageSize

        // use closes the cursor after every row has been converted.
        return openCursor { database.query(query, this) }
            .use { it.toList(entityConverter) }
    }

    override suspend fun onLoadItem(mediaId: String): MediaItem? {
        val entryId = when {
            CloudEntryUtils.isCloudEntryId(mediaId) -> mediaId
            // The "files" root resolves to entry id "d0".
            mediaId == "files" -> "d0"
            else -> return null
        }

        val query = itemQueryTemplate.mutate()
        query[1] = entryId

        // Yields null when no row matches the entry id.
        return openCursor { database.query(query, this) }
            .use { cursor -> cursor.singleOrNull(entityConverter) }
    }

    override suspend fun onSearch(
        query: String,
        page: Int,
        pageSize: Int,
        params: MediaLibraryService.LibraryParams,
    ): List<MediaItem>? {
        val keywords = query.asKeywords(PropertyProvider.get(RuntimeProperties, MediaBrowserSearchKeywordLimit).toInt())
        // With no keywords, null is returned rather than an unfiltered listing.
        if (keywords.isEmpty()) {
            return null
        }

        // The page size is capped by a runtime property, and the offset uses the capped size:
        // pageSize 50, cap 25, page 2 gives limit 25, offset 50.
        val limit = pageSize.coerceAtMost(PropertyProvider.get(RuntimeProperties, MediaBrowserSearchPageSize).toInt())
        val searchQuery = QueryWrapper().selectFiles(MediaItemEntityConverter.projection)
            .where()
            .plaintextFilesOnly()
            .and()
            .apply {
                // folders, or files of category 3
                openBracket()
                foldersOnly().or().filterByCategory(3)
                closingBracket()
            }
            .and()
            .searchForSong(keywords)
            .limitAndOffset(limit, page * limit)

        return openCursor { database.query(searchQuery, this) }
            .use { it.toList(entityConverter) }
    }
}
