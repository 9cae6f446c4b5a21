/*
 * Answers media browser requests for remote file collections of type 1 by querying the SQLite
 * database directly. It handles four cases: listing every collection under the "playlists" root,
 * listing the files in one collection, looking up a single collection, and searching collections
 * by name. Fixed queries are built once as templates. Before each use, a template is mutated and
 * argument slot 0 is set to the requested collection id. Loading children first runs an existence
 * check and only then fetches the collection's files. The database is opened on the first request.
 */
package com.jallevo.media.browser

import android.content.Context
import androidx.media3.common.MediaItem
import androidx.media3.session.MediaLibraryService
import androidx.sqlite.db.SupportSQLiteDatabase
import androidx.sqlite.db.SupportSQLiteOpenHelper
import com.jallevo.database.Query
import com.jallevo.database.QueryWrapper
import com.jallevo.database.executeQueryForBoolean
import com.jallevo.database.filterByCategory
import com.jallevo.database.filterCollectionById
import com.jallevo.database.filterCollectionsByType
import com.jallevo.database.openCursor
import com.jallevo.database.orderByFileCollectionPosition
import com.jallevo.database.plaintextFilesOnly
import com.jallevo.database.remoteFileCollectionsOnly
import com.jallevo.database.searchByCollectionName
import com.jallevo.database.selectFileCollections
import com.jallevo.database.selectFilesInCollection
import com.jallevo.database.singleOrNull
import com.jallevo.database.snapshot
import com.jallevo.database.toList
import com.jallevo.features.PropertyProvider
import com.jallevo.features.RuntimeProperties
import com.jallevo.file.CloudEntryUtils
import com.jallevo.graph.qualifier.Global

internal class FileCollectionsMediaBrowserLoader(
    @Global context: Context,
    openHelper: SupportSQLiteOpenHelper,
) : MediaBrowserLoader {

    private val fileCollectionEntityConverter = FileCollectionMediaItemEntityConverter(context)
    private val fileEntityConverter = MediaItemEntityConverter(context)
    /**
     * Opened lazily, so constructing the loader does not touch the database; the first request to
     * use it opens it.
     */
    private val database: SupportSQLiteDatabase by lazy { openHelper.readableDatabase }

    // The -1 ids are placeholders, replaced through mutate() before each query.
    private val getCollectionByIdTemplate: Query
    private val collectionIdCheckTemplate: Query
    private val getAllRemoteCollectionsTemplate: Query

    /**
     * Built on the first children request; it keeps only plaintext files of category 3, ordered by
     * their position in the collection.
     */
    private val fileCollectionChildrenTemplate: Query by lazy {
        QueryWrapper()
            .selectFilesInCollection(
                -1,
                MediaItemEntityConverter.projection
            )
            .where()
            .plaintextFilesOnly()
            .and()
            .filterByCategory(3)
            .orderByFileCollectionPosition()
            .snapshot()
    }

    /**
     * All three templates apply the same remote and type 1 filters, so listing, lookup and the
     * existence check agree on which collections are visible.
     */
    init {
        getCollectionByIdTemplate = QueryWrapper()
            .selectFileCollections(FileCollectionMediaItemEntityConverter.projection)
            .where()
            .filterCollectionById(-1)
            .and()
            .remoteFileCollectionsOnly()
            .and()
            .filterCollectionsByType(1)
            .snapshot()

        // A count limited to one row, read as a boolean, so children are loaded only for a
        // collection passing the same filters as the other queries.
        collectionIdCheckTemplate = QueryWrapper()
            .selectCount()
            .from("file_collections")
            .where()
            .filterCollectionById(-1)
            .and()
            .remoteFileCollectionsOnly()
            .and()
            .filterCollectionsByType(1)
            .limit(1)
            .snapshot()

        getAllRemoteCollectionsTemplate = QueryWrapper()
            .selectFileCollections(FileCollectionMediaItemEntityConverter.projection)
            .where()
            .remoteFileCollectionsOnly()
            .and()
            .filterCollectionsByType(1)
            .snapshot()
    }


    override suspend fun onLoadChildren(
        parentId: String,
        page: Int,
        pageSize: Int,
        params: MediaLibraryService.LibraryParams?,
    ): List<MediaItem>? {
        // The root listing returns every matching collection; page and pageSize are not applied
        // here.
        if ("playlists" == parentId) {
            return database.query(getAllRemoteCollectionsTemplate)
                .use { it.toList(fileCollectionEntityConverter) }
        }

        // Ids not in file collection form get null rather than an empty list.
        if (!CloudEntryUtils.isFileCollectionId(parentId)) {
            return null
        }

        val collectionId = CloudEntryUtils.getAsFileCollectionId(parentId)
        val collectionQuery = collectionIdCheckTemplate.mutate()
        collectionQuery[0] = collectionId

        // A collection that is missing, not remote or of another type yields null, which keeps it
        // distinct from an existing collection with no files (an empty list).
        val existsInRemotes = database.executeQueryForBoolean(collectionQuery)
        if (!existsInRemotes) {
            return null
        }

        val albumQuery = fileCollectionChildrenTemplate.mutate()
        albumQuery[0] = collectionId

        // Children are returned in full, without paging.
        return openCursor { database.query(albumQuery, this) }
            .use { it.toList(fileEntityConverter) }
    }

    override suspend fun onLoadItem(itemId: String): MediaItem? {
        if (!CloudEntryUtils.isFileCollectionId(itemId)) {
            return null
        }

        val query = getCollectionByIdTemplate.mutate()
        query[0] = CloudEntryUtils.getAsFileCollectionId(itemId)
        // Yields null when no collection matches the id and filters.
        return openCursor { database.query(query, this) }
            .use { it.singleOrNull(fileCollectionEntityConverter) }
    }

    override suspend fun onSearch(
        query: String,
        page: Int,
        pageSize: Int,
        params: MediaLibraryService.LibraryParams?,
    ): List<MediaItem>? {
        // The number of keywords is capped by a runtime property; an empty result returns null
        // before any query runs.
        val keywords = query
            .asKeywords(PropertyProvider.get(RuntimeProperties, MediaBrowserSearchKeywordLimit))

        if (keywords.isEmpty()) {
            return null
        }

        // Example: pageSize 50 with a property of 20 gives limit 20, so page 2 reads offset 40.
        val limit = pageSize
            .coerceAtMost(PropertyProvider.get(RuntimeProperties, MediaBrowserSearchPageSize).toInt())

        // Built fresh on each call because the keyword conditions vary, so no template is used.
        val searchQuery = QueryWrapper()
            .selectFileCollections(FileCollectionMediaItemEntityConverter.projection)
            .where()
            .filterCollectionsByType(1)
            .and()
            .remoteFileCollectionsOnly()
            .and()
            .searchByCollectionName(keywords)
            .limitAndOffset(limit, page * limit)
        return openCursor {
            database.query(searchQuery, this)
        }.use { cursor -> cursor.toList(fileCollectionEntityConverter) }
    }
}
