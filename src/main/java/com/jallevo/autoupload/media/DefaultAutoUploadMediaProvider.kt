/*
 * Reads media files and folders from Android's MediaStore for automatic upload by turning a set of
 * MediaFilter values into SQL selections on the Files table of each requested volume. The public
 * entry points first check storage permissions and split the filters by kind into volumes, media
 * types, folder ids, date ranges and name patterns. They then run one query per volume through
 * queryMediaEntries, using a selection built by buildQuery. Folder listing reads bucket columns on
 * Android Q and later; before Q it finds the distinct parent ids and then looks up those parents'
 * paths in batches. Cursors are closed once their consumer returns, and long row loops check for
 * coroutine cancellation.
 */
package com.jallevo.autoupload.media

import android.annotation.SuppressLint
import android.content.ContentResolver
import android.content.Context
import android.database.Cursor
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.storage.StorageManager
import android.provider.MediaStore
import android.provider.Settings
import com.jallevo.database.QueryWrapper
import com.jallevo.database.closingBracket
import com.jallevo.database.openBracket
import com.jallevo.database.openCursor
import com.jallevo.database.stringArgs
import com.jallevo.dataset.SortOptions
import com.jallevo.graph.qualifier.Global
import com.jallevo.utils.APPLICATION_DOCUMENT_TYPES
import com.jallevo.utils.checkRequiredPermissions
import java.io.File
import java.util.Date
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.asFlow
import kotlinx.coroutines.flow.flatMapMerge
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.fold
import kotlinx.coroutines.launch

/**
 * Holds only the injected context; every query goes through its content resolver, and the
 * companion's SDK flags decide which columns and query shapes are used.
 */
internal class DefaultAutoUploadMediaProvider(@Global internal val context: Context) : AutoUploadMediaProvider {

    companion object {
        /**
         * Evaluated once when the companion loads; it gates the IS_PENDING filter and chooses the
         * bucket-based folder listing over the legacy parent lookup.
         */
        internal val isRunningAtLeastAndroidQ = Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q
        /**
         * Gates the IS_TRASHED filter and the direct media type match for documents in buildQuery.
         */
        private val isRunningAtLeastAndroidR = Build.VERSION.SDK_INT >= Build.VERSION_CODES.R
        private val COLUMN_BUCKET_ID = "bucket_id"
        /**
         * Ids from the legacy parent query are looked up in chunks of this size, one IN clause per
         * chunk; 450 ids give chunks of 200, 200 and 50.
         */
        private const val LEGACY_MEDIA_FOLDER_QUERY_BATCH_SIZE = 200
        /**
         * Used by getVolumePath to pick a row that has both an absolute and a relative path, so
         * that the volume root can be cut out of the absolute path.
         */
        private const val SQL_WHERE_PATH_AND_RELATIVE_PATH_NOT_NULL = "_data IS NOT NULL AND relative_path IS NOT NULL"
        /**
         * getModernMediaFolders reads these by position: 0 is the bucket id, 1 the display name, 2
         * the relative path and 3 the volume name, so the order must stay as it is.
         */
        private val PROJECTION_BUCKETS =
            arrayOf(
                MediaStore.Files.FileColumns.BUCKET_ID,
                MediaStore.Files.FileColumns.BUCKET_DISPLAY_NAME,
                MediaStore.Files.FileColumns.RELATIVE_PATH,
                MediaStore.Files.FileColumns.VOLUME_NAME
            )
        /**
         * The legacy batch query reads the folder's absolute path from column 0.
         */
        private val PROJECTION_MEDIA_FOLDER = arrayOf(MediaStore.Files.FileColumns.DATA)
        /**
         * Column 0 is the absolute path and column 1 the relative path, read in that order by
         * getVolumePath.
         */
        private val PROJECTION_VOLUME_PATH =
            arrayOf(MediaStore.Files.FileColumns.DATA, MediaStore.Files.FileColumns.RELATIVE_PATH)
        /**
         * Each matching file's parent row id, read as a long in getLegacyMediaFolders.
         */
        private val PROJECTION_PARENTS = arrayOf("parent")
        /**
         * LIKE patterns excluded from folder listings: app-private data and obb directories, and
         * any path with a segment starting with a dot. Because % matches any run of characters,
         * '%/.%' drops a path such as '/storage/emulated/0/.thumbnails/a.jpg'.
         */
        private val MEDIA_FOLDER_PATH_FILTERED_PATTERNS =
            setOf(
                "%/Android/data/%",
                "%/Android/obb/%",
                "%/.%"
            )

        /**
         * Maps each MediaField to its MediaStore column name. DATE_CREATED reads DATE_TAKEN and
         * MEDIA_FOLDER_ID reads bucket_id; the lint suppression covers column constants that were
         * added in newer API levels.
         */
        @SuppressLint("InlinedApi")
        private fun getFileColumn(field: MediaField) = when (field) {
            MediaField.ID -> MediaStore.Files.FileColumns._ID
            MediaField.MEDIA_FOLDER_ID -> COLUMN_BUCKET_ID
            MediaField.NAME -> MediaStore.Files.FileColumns.DISPLAY_NAME
            MediaField.TITLE -> MediaStore.Files.FileColumns.TITLE
            MediaField.MEDIA_TYPE -> MediaStore.Files.FileColumns.MEDIA_TYPE
            MediaField.PATH -> MediaStore.Files.FileColumns.DATA
            MediaField.CONTENT_TYPE -> MediaStore.Files.FileColumns.MIME_TYPE
            MediaField.FILESIZE -> MediaStore.Files.FileColumns.SIZE
            MediaField.DATE_MODIFIED -> MediaStore.Files.FileColumns.DATE_MODIFIED
            MediaField.DATE_CREATED -> MediaStore.Files.FileColumns.DATE_TAKEN
        }

        /**
         * Resolves a field to its cursor column index through getColumnIndex, which returns -1
         * when the column is not in the cursor's projection.
         */
        internal val mediaFieldMapper: (Cursor, MediaField) -> Int = { cursor, field ->
            val fileColumn = getFileColumn(field)
            cursor.getColumnIndex(fileColumn)
        }

        private val SQL_IN_APPLICATION_DOCUMENT_TYPES by lazy {
            QueryWrapper().apply {
                `in`(getFileColumn(MediaField.CONTENT_TYPE), APPLICATION_DOCUMENT_TYPES)
            }
        }

        /**
         * Recognises MediaStore's unknown-volume error by the shape of its message alone: an
         * IllegalArgumentException whose message starts with 'Volume ' and ends with ' not found'.
         * A null message gives false, because the let yields null, which does not equal true.
         */
        internal fun isVolumeNotFoundException(e: Throwable): Boolean {
            return e is IllegalArgumentException &&
                e.message?.let {
                    it.startsWith("Volume ") && it.endsWith(" not found")
                } == true
        }
    }

    /**
     * Lists folders holding matching media across the requested volumes. With no InMediaVolume
     * filter, require throws IllegalArgumentException; folder id, date and name filters play no
     * part here.
     */
    override suspend fun getMediaFolders(mediaFilters: Set<MediaFilter>): Set<MediaFolder> {
        checkForStoragePermissions()

        val volumes: Set<String> = getVolumes(mediaFilters)
        require(volumes.isNotEmpty())

        // An empty type set becomes null, so buildQuery adds no type group and folders of every
        // media type are listed.
        val mediaTypes: Set<MediaType>? = getMediaTypes(mediaFilters)
            .takeIf { it.isNotEmpty() }

        return buildSet {
            // Each volume gets its own child coroutine, and they run concurrently. coroutineScope
            // waits for every child before buildSet returns, and a failure in one cancels the
            // others.
            coroutineScope {
                volumes.forEach { volumeName ->
                    launch {
                        val folders = if (isRunningAtLeastAndroidQ) {
                            getModernMediaFolders(volumeName, mediaTypes)
                        } else {
                            getLegacyMediaFolders(volumeName, mediaTypes)
                        }
                        // Children may run on different threads, so additions to the shared result
                        // set are serialised by locking on it; a folder equal to one already added
                        // is dropped by the set.
                        synchronized(this@buildSet) { addAll(folders) }
                    }
                }
            }
        }
    }

    /**
     * Streams matching entries to block through a MediaReader, one volume after another. Unlike
     * the other entry points it does not require a volume filter; with none, the per-volume loop
     * runs zero times and block is never called.
     */
    override suspend fun scanMediaEntries(mediaFilters: Set<MediaFilter>,
                                          options: SortOptions<MediaField>?,
                                          projection: Set<MediaField>,
                                          block: suspend MediaReader.() -> Unit) {
        checkForStoragePermissions()

        val volumes: Set<String> = getVolumes(mediaFilters)
        val mediaTypes: Set<MediaType>? = getMediaTypes(mediaFilters)
            .takeIf { it.isNotEmpty() }
        val mediaFolders: Set<Int>? = getMediaFolderIds(mediaFilters)
            .takeIf { it.isNotEmpty() }
        val dateModifiedRanges: Set<ClosedRange<Date>>? = getMediaUploadDateRanges(mediaFilters)
            .takeIf { it.isNotEmpty() }
        // Name patterns are not turned into null when empty; buildQuery still adds nothing for an
        // empty set, because its iterator has no first element.
        val withNameLike: Set<String>? = getWithNameLike(mediaFilters)

        queryMediaEntries(
            volumes = volumes,
            projection = projection,
            mediaTypes = mediaTypes,
            mediaFolderIds = mediaFolders,
            dateRanges = dateModifiedRanges,
            withNameLike = withNameLike,
            options = options,
            block = block
        )
    }

    /**
     * Sums the counts of all volumes. Each volume query projects count(_id), so its cursor has one
     * row whose column 0 holds that volume's total; a cursor with no rows counts as 0.
     */
    override suspend fun countMediaEntries(mediaFilters: Set<MediaFilter>): Long {
        checkForStoragePermissions()

        val volumes: Set<String> = getVolumes(mediaFilters)
        require(volumes.isNotEmpty())

        val mediaTypes: Set<MediaType>? = getMediaTypes(mediaFilters)
            .takeIf { it.isNotEmpty() }
        val mediaFolders: Set<Int>? = getMediaFolderIds(mediaFilters)
            .takeIf { it.isNotEmpty() }
        val dateModifiedRanges: Set<ClosedRange<Date>>? = getMediaUploadDateRanges(mediaFilters)
            .takeIf { it.isNotEmpty() }
        val withNameLike: Set<String>? = getWithNameLike(mediaFilters)

        val projection = arrayOf("count(${MediaStore.Files.FileColumns._ID})")

        // flatMapMerge runs the per-volume flows concurrently, so the counts arrive in no fixed
        // order; fold adds them up, so volumes with 120 and 30 matches give 150.
        val mediaEntriesCount = volumes.asFlow()
            .flatMapMerge { volume ->
                flow {
                    emit(
                        queryMediaEntries(
                            volume = volume,
                            mediaTypes = mediaTypes,
                            mediaFolderIds = mediaFolders,
                            dateRanges = dateModifiedRanges,
                            withNameLike = withNameLike,
                            projection = projection
                        ) { cursor ->
                            if (cursor.moveToFirst()) cursor.getLong(0) else 0L
                        }
                    )
                }
            }

        return mediaEntriesCount.fold(0L) { total, volumeCount ->
            total + volumeCount
        }
    }

    override fun getRelativePath(folder: MediaFolder): String? {
        return StorageVolumes.getRelativePath(folder.path)
    }

    /**
     * For an entry, the file name is cut off so that the containing directory remains, with its
     * trailing slash: 'DCIM/Camera/a.jpg' gives 'DCIM/Camera/'. With no slash, lastIndexOf returns
     * -1 and the result is an empty string.
     */
    override fun getRelativePath(mediaEntry: MediaEntry): String? {
        return StorageVolumes.getRelativePath(mediaEntry.path)
            ?.let { relativePath ->
                // Keep everything up to and including the last slash.
                relativePath.substring(0, relativePath.lastIndexOf('/') + 1)
            }
    }

    /**
     * Converts the field projection and the sort options to column names once, then queries each
     * volume in turn. Each cursor goes to readMediaEntries together with the original fields, so
     * values can be read by field.
     */
    private suspend fun queryMediaEntries(
        volumes: Set<String>,
        mediaTypes: Set<MediaType>?,
        mediaFolderIds: Set<Int>?,
        projection: Set<MediaField>,
        dateRanges: Set<ClosedRange<Date>>?,
        withNameLike: Set<String>?,
        options: SortOptions<MediaField>?,
        block: suspend (MediaReader) -> Unit
    ) = coroutineScope {
        val columns = projection.map { getFileColumn(it) }.toTypedArray()
        // Null options means no ORDER BY clause, leaving row order to the provider.
        val sortBy = options?.let { toSortBy(it) }
        for (volume in volumes) {
            queryMediaEntries(
                volume = volume,
                mediaTypes = mediaTypes,
                mediaFolderIds = mediaFolderIds,
                dateRanges = dateRanges,
                withNameLike = withNameLike,
                sortBy = sortBy,
                projection = columns
            ) { cursor ->
                readMediaEntries(cursor, projection, block)
            }
        }
    }

    /**
     * Builds the selection, opens a cursor on the volume's Files URI and runs block on it inside
     * use, so the cursor is closed whether block returns or throws. Whatever block returns is
     * passed back, which lets callers read a count or stream rows.
     */
    internal suspend fun <T> queryMediaEntries(
        volume: String,
        mediaTypes: Set<MediaType>?,
        mediaFolderIds: Set<Int>?,
        dateRanges: Set<ClosedRange<Date>>? = null,
        withNameLike: Set<String>? = null,
        sortBy: String? = null,
        projection: Array<String>,
        block: suspend CoroutineScope.(Cursor) -> T
    ): T {
        return coroutineScope {
            val query = buildQuery(mediaTypes, mediaFolderIds, dateRanges, withNameLike)
            // The final argument is the openCursor lambda's receiver, passed in
            // ContentResolver.query's cancellation signal position.
            val cursor = openCursor {
                context.contentResolver.query(
                    MediaStore.Files.getContentUri(volume),
                    projection,
                    query.sql,
                    query.stringArgs(),
                    sortBy,
                    this
                )
            }
            // A null cursor fails here with IllegalStateException instead of being treated as an
            // empty result.
            checkNotNull(cursor).use {
                block(this@coroutineScope, it)
            }
        }
    }

    /**
     * Builds the selection in a fixed order: content type and path not null on every call, then
     * the pending and trashed exclusions by SDK level, then the optional folder, name, date and
     * type groups, each joined with AND. A null or empty set adds nothing. Within a group the
     * alternatives are ORed inside brackets, so they bind before the surrounding ANDs.
     */
    internal fun buildQuery(
        mediaTypes: Set<MediaType>? = null,
        mediaFolderIds: Set<Int>? = null,
        dateRanges: Set<ClosedRange<Date>>? = null,
        names: Set<String>? = null
    ): QueryWrapper {
        return QueryWrapper().apply {
            // Query only for valid media files.
            notNull(getFileColumn(MediaField.CONTENT_TYPE))
            and()
            notNull(getFileColumn(MediaField.PATH))

            // Query only for files that have finished being "pending", i.e., still being processed.
            if (isRunningAtLeastAndroidQ) {
                and()
                isEqualTo(MediaStore.Files.FileColumns.IS_PENDING, 0)
            }

            // Query only for files that haven't been trashed.
            if (isRunningAtLeastAndroidR) {
                and()
                isEqualTo(MediaStore.Files.FileColumns.IS_TRASHED, 0)
            }

            // If requested, query only entries in the given media folders.
            if (mediaFolderIds != null) {
                and()
                `in`(getFileColumn(MediaField.MEDIA_FOLDER_ID), mediaFolderIds)
            }

            // If requested, query with entry file name similar to the given name.
            if (names != null) {
                // Each name may match either the display name or the title: names a and b give
                // (name LIKE a OR title LIKE a OR name LIKE b OR title LIKE b).
                names.iterator().takeIf { it.hasNext() }?.run {
                    and()
                    openBracket()
                    do {
                        val nextName = next()
                        like(getFileColumn(MediaField.NAME), nextName)
                        or()
                        like(getFileColumn(MediaField.TITLE), nextName)
                        if (hasNext()) or()
                    } while (hasNext())
                    closingBracket()
                }
            }

            // If requested, query only for entries within the given date ranges.
            if (dateRanges != null) {
                // DATE_MODIFIED is stored in seconds, so the Date millis are converted with
                // truncation. A range from 1700000000500 to 1700086400000 ms becomes 1700000000 to
                // 1700086400 s, and several ranges are ORed, each as a closed interval.
                dateRanges.iterator().takeIf { it.hasNext() }?.run {
                    and()
                    openBracket()
                    do {
                        val range = next()
                        moreOrEqual(
                            MediaStore.Files.FileColumns.DATE_MODIFIED,
                            TimeUnit.MILLISECONDS.toSeconds(range.start.time)
                        )
                        and()
                        lessOrEqual(
                            MediaStore.Files.FileColumns.DATE_MODIFIED,
                            TimeUnit.MILLISECONDS.toSeconds(range.endInclusive.time)
                        )
                        if (hasNext()) or()
                    } while (hasNext())
                    closingBracket()
                }
            }

            // If requested, query only for specific types of files.
            if (mediaTypes != null) {
                // Each type gets its own bracketed clause and the clauses are ORed, so a row
                // matches if it fits any listed type.
                mediaTypes.iterator().takeIf { it.hasNext() }?.run {
                    and()
                    openBracket()
                    do {
                        val mediaType = next()

                        openBracket()
                        when (mediaType) {
                            // Image, video and audio match either MediaStore's media type constant
                            // for that kind or, for rows whose media type is MEDIA_TYPE_NONE, a
                            // MIME prefix. IMAGE gives (media_type = its constant OR (media_type =
                            // none AND mime_type LIKE 'image/%')).
                            MediaType.IMAGE,
                            MediaType.VIDEO,
                            MediaType.AUDIO -> {
                                val mimeTypePattern: String
                                isEqualTo(
                                    getFileColumn(MediaField.MEDIA_TYPE),
                                    MediaType.getMediaStoreConstant(mediaType)
                                )
                                or()
                                openBracket()
                                when (mediaType) {
                                    MediaType.IMAGE -> mimeTypePattern = "image/%"
                                    MediaType.VIDEO -> mimeTypePattern = "video/%"
                                    MediaType.AUDIO -> mimeTypePattern = "audio/%"
                                    else -> throw IllegalStateException()
                                }
                                isEqualTo(getFileColumn(MediaField.MEDIA_TYPE), MediaStore.Files.FileColumns.MEDIA_TYPE_NONE)
                                and()
                                like(getFileColumn(MediaField.CONTENT_TYPE), mimeTypePattern)
                                closingBracket()
                            }

                            // From R, the constant that MediaType.getMediaStoreConstant gives for
                            // DOCUMENT is matched against the media type column; before R, the
                            // shared IN list over document MIME types is used instead.
                            MediaType.DOCUMENT -> {
                                if (isRunningAtLeastAndroidR) {
                                    isEqualTo(getFileColumn(MediaField.MEDIA_TYPE), MediaType.getMediaStoreConstant(mediaType))
                                } else {
                                    // Below Android R, documents are recognized by MIME type. The
                                    // clause is built once, on first use, and reused.
                                    val documentsQuery = SQL_IN_APPLICATION_DOCUMENT_TYPES
                                    appendValues(documentsQuery)
                                }
                            }

                            // NONE matches only rows whose media type equals the constant for
                            // NONE, with no MIME fallback.
                            MediaType.NONE -> {
                                isEqualTo(getFileColumn(MediaField.MEDIA_TYPE), MediaType.getMediaStoreConstant(mediaType))
                            }
                        }
                        closingBracket()
                        if (hasNext()) or()
                    } while (hasNext())
                    closingBracket()
                }
            }
        }
    }

    /**
     * On Android 13 and later, the image and video read permissions are checked; on earlier
     * versions, the single external storage read permission.
     */
    private fun checkForStoragePermissions() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            context.checkRequiredPermissions(
                android.Manifest.permission.READ_MEDIA_IMAGES,
                android.Manifest.permission.READ_MEDIA_VIDEO
            )
        } else {
            context.checkRequiredPermissions(
                android.Manifest.permission.READ_EXTERNAL_STORAGE
            )
        }
    }

    /**
     * Lists folders before Q in two steps: first the parent ids of every matching file, from a URI
     * carrying distinct=true, then the paths of those parent rows in batches. A null first cursor
     * gives an empty set; a null cursor for one batch skips only that batch.
     */
    @SuppressLint("Recycle")
    internal suspend fun getLegacyMediaFolders(volume: String, mediaTypes: Set<MediaType>?): Set<MediaFolder> {
        val baseUri = MediaStore.Files.getContentUri(volume)
        val queryUri = baseUri
            .buildUpon()
            .appendQueryParameter("distinct", "true")
            .build()

        // Query the MediaStore to return a cursor with parent directories where the selected media types are.
        val parentsCursor = openCursor {
            val query = buildQuery(mediaTypes)
            context.contentResolver.query(
                queryUri,
                PROJECTION_PARENTS,
                query.sql,
                query.stringArgs(),
                null,
                this
            )
        } ?: return emptySet()

        // Collect the folder IDs from the returned cursor.
        val folderIds = parentsCursor.use {
            val fileIds = ArrayList<String>()
            while (it.moveToNext()) {
                // Checked on every row, so a cancelled caller stops a long scan with a
                // CancellationException.
                currentCoroutineContext().ensureActive()
                // Ids are kept as strings because they become the values of the later IN clause.
                fileIds.add(it.getLong(0).toString())
            }
            fileIds
        }

        // For each batch of folder IDs, yield folders for each ID found in the MediaStore, filtered by the excluded path patterns.
        return buildSet {
            // Chunking keeps each IN clause at most LEGACY_MEDIA_FOLDER_QUERY_BATCH_SIZE values
            // long; the label lets a null batch cursor move on to the next chunk.
            fileIds@ for (mediaFolderIdsBatch in folderIds.chunked(LEGACY_MEDIA_FOLDER_QUERY_BATCH_SIZE)) {
                val folderCursor = openCursor {
                    val selection = QueryWrapper().apply {
                        `in`(MediaStore.Files.FileColumns._ID, mediaFolderIdsBatch)
                        // Adds (_data NOT LIKE p1 AND _data NOT LIKE p2 ...) for the excluded
                        // patterns, so a folder row is dropped if it matches any one of them.
                        with(MEDIA_FOLDER_PATH_FILTERED_PATTERNS.iterator()) {
                            if (hasNext()) {
                                and().openBracket()
                                do {
                                    notLike(MediaStore.Files.FileColumns.DATA, next())
                                    if (hasNext()) and()
                                } while (hasNext())
                                closingBracket()
                            }
                        }
                    }
                    context.contentResolver.query(
                        queryUri,
                        PROJECTION_MEDIA_FOLDER,
                        selection.sql,
                        selection.stringArgs(),
                        null,
                        this
                    )
                } ?: continue@fileIds

                folderCursor.use {
                    while (it.moveToNext()) {
                        currentCoroutineContext().ensureActive()

                        val filePath = it.getString(0)
                        val file = File(filePath)
                        // The id is derived from the path, not read from a column: it is the hash
                        // of the lower-cased path, so two paths differing only in letter case get
                        // the same id. The name is the last path segment.
                        val folder = MediaFolder(
                            id = filePath.lowercase().hashCode(),
                            name = file.name,
                            volume = volume,
                            path = filePath
                        )

                        add(folder)
                    }
                }
            }
        }
    }

    /**
     * Lists folders on Q and later with a single distinct query over the bucket columns. It
     * returns an empty set when the volume root can't be found, since every folder path is built
     * from that root.
     */
    @SuppressLint("Recycle")
    internal suspend fun getModernMediaFolders(
        volume: String,
        mediaTypes: Set<MediaType>?
    ): Set<MediaFolder> {
        val filesUri = MediaStore.Files.getContentUri(volume)
        val volumePath = getVolumePath(filesUri)

        if (volumePath == null) return emptySet()

        return openCursor {
            val bucketsUri = filesUri.buildUpon()
                .appendQueryParameter("distinct", "true")
                .build()
            val query = buildQuery(mediaTypes)

            // For each excluded pattern, the bracket gets a NOT LIKE plus non-null checks of
            // relative path and volume name, all ANDed, so a row must pass every pattern and carry
            // both columns.
            with(MEDIA_FOLDER_PATH_FILTERED_PATTERNS.iterator()) {
                if (hasNext()) {
                    query.and().openBracket()
                    do {
                        query.notLike(MediaStore.Files.FileColumns.DATA, next())
                        query.and()
                        query.notNull(MediaStore.Files.FileColumns.RELATIVE_PATH)
                        query.and()
                        query.notNull(MediaStore.Files.FileColumns.VOLUME_NAME)
                        if (hasNext()) query.and()
                    } while (hasNext())
                    query.closingBracket()
                }
            }

            context.contentResolver.query(
                bucketsUri,
                PROJECTION_BUCKETS,
                query.sql,
                query.stringArgs(),
                null,
                this
            )
        }?.use {
            buildSet {
                while (it.moveToNext()) {
                    currentCoroutineContext().ensureActive()

                    val bucketIdColumnIndex = 0
                    val bucketDisplayNameColumnIndex = 1
                    val relativePathColumnIndex = 2
                    val volumeNameColumnIndex = 3

                    // Slashes are trimmed from both ends, so 'DCIM/Camera/' becomes 'DCIM/Camera'
                    // and a folder at the volume root gets an empty relative path.
                    val relativePath = it.getString(relativePathColumnIndex).trim('/')
                    // Root '/storage/emulated/0/' and 'DCIM/Camera' give
                    // '/storage/emulated/0/DCIM/Camera'; an empty relative path gives the root
                    // itself without a trailing slash.
                    val fullPath = run {
                        val basePath = volumePath.trimEnd('/')
                        val relativePathSuffix = if (relativePath.isNotEmpty()) "/$relativePath" else ""
                        basePath + relativePathSuffix
                    }
                    // With no display name, the volume root is named after its storage volume and
                    // any other folder after its last path segment. substringAfterLast returns the
                    // volume name when the path has no slash.
                    val bucketName = if (!it.isNull(bucketDisplayNameColumnIndex)) {
                        it.getString(bucketDisplayNameColumnIndex)
                    } else {
                        if (relativePath.isEmpty()) {
                            resolveVolumeRootName(fullPath, volume)
                        } else {
                            fullPath.substringAfterLast('/', volume)
                        }
                    }
                    // Unlike the legacy listing, the id is read directly from the bucket id
                    // column, and the row's own volume name wins over the queried one when
                    // present.
                    val folder = MediaFolder(
                        id = it.getInt(bucketIdColumnIndex),
                        name = bucketName,
                        volume = if (!it.isNull(volumeNameColumnIndex)) {
                            it.getString(volumeNameColumnIndex)
                        } else {
                            volume
                        },
                        path = fullPath
                    )

                    add(folder)
                }
            }
        }.orEmpty()
    }

    /**
     * This and the following extractors each collect one filter kind's values into a set, ignoring
     * every other kind; duplicates collapse.
     */
    private fun getVolumes(iterable: Iterable<MediaFilter>): Set<String> {
        return iterable
            .asSequence()
            .filterIsInstance<MediaFilter.InMediaVolume>()
            .map(MediaFilter.InMediaVolume::volume)
            .toSet()
    }

    private fun getMediaTypes(iterable: Iterable<MediaFilter>): Set<MediaType> {
        return iterable
            .asSequence()
            .filterIsInstance<MediaFilter.FileType>()
            .map(MediaFilter.FileType::type)
            .toSet()
    }

    private fun getMediaFolderIds(iterable: Iterable<MediaFilter>): Set<Int> {
        return iterable
            .asSequence()
            .filterIsInstance<MediaFilter.InLocalFolder>()
            .map(MediaFilter.InLocalFolder::mediaFolderId)
            .toSet()
    }

    /**
     * Ranges are de-duplicated only by equality, so overlapping but unequal ranges are both kept
     * and ORed in the query.
     */
    private fun getMediaUploadDateRanges(iterable: Iterable<MediaFilter>): Set<ClosedRange<Date>> {
        return iterable
            .asSequence()
            .filterIsInstance<MediaFilter.DateModified>()
            .map(MediaFilter.DateModified::dateModifiedRange)
            .toSet()
    }

    private fun getWithNameLike(iterable: Iterable<MediaFilter>): Set<String> {
        return iterable
            .asSequence()
            .filterIsInstance<MediaFilter.WithNameLike>()
            .map(MediaFilter.WithNameLike::name)
            .toSet()
    }

    /**
     * Finds the volume root from a single row that has both paths: the absolute path up to the
     * first occurrence of the relative path, so '/storage/emulated/0/DCIM/a.jpg' with 'DCIM/'
     * gives '/storage/emulated/0/'. No row gives null; if the relative path does not occur,
     * substringBefore returns the whole path.
     */
    private suspend fun getVolumePath(filesUri: Uri): String? {
        return try {
            checkForStoragePermissions()
            val volumePathCursor = openCursor {
                val queryArgs = Bundle().apply {
                    putInt(ContentResolver.QUERY_ARG_LIMIT, 1)
                    putString(ContentResolver.QUERY_ARG_SQL_SELECTION, SQL_WHERE_PATH_AND_RELATIVE_PATH_NOT_NULL)
                }
                context.contentResolver.query(
                    filesUri.buildUpon().appendQueryParameter("limit", "1").build(),
                    PROJECTION_VOLUME_PATH,
                    queryArgs,
                    this
                )
            }

            volumePathCursor?.use {
                // The limit is requested both as a query argument and as a URI parameter; if the
                // provider still returns more rows, this throws IllegalStateException.
                check(it.count <= 1) {
                    "Too many rows in cursor, expected 1, but was ${it.count}."
                }

                when {
                    it.moveToFirst() -> {
                        val filePath = it.getString(0)
                        val relativePath = it.getString(1)
                        filePath.substringBefore(relativePath)
                    }
                    else -> null
                }
            }
        } catch (e: SecurityException) {
            // Re-check the permissions before rethrowing the original exception.
            checkForStoragePermissions()
            throw e
        }
    }

    /**
     * Joins the fields' columns with commas and puts DESC on each one when descending, so
     * DATE_MODIFIED then NAME gives 'date_modified DESC,_display_name DESC'. Ascending adds no
     * keyword, and an empty ordering yields an empty string.
     */
    internal fun toSortBy(options: SortOptions<MediaField>): String {
        return options.ordering.joinToString(",") {
            var fileColumn = getFileColumn(it)
            if (options.descending) {
                fileColumn += " DESC"
            }
            fileColumn
        }
    }

    /**
     * Names a volume root. On the primary volume it uses the device name from global settings when
     * that is present and not blank, else the volume's description; other volumes use their
     * description. If StorageManager finds no volume for the path, the fallback (the volume name)
     * is returned.
     */
    private fun resolveVolumeRootName(path: String, fallback: String): String {
        val storageManager = context.getSystemService(StorageManager::class.java)
        val volume = storageManager.getStorageVolume(File(path))
        val deviceName = if (volume != null) {
            if (volume.isPrimary) {
                Settings.Global.getString(context.contentResolver, Settings.Global.DEVICE_NAME)
                    ?.takeUnless(String::isBlank)
                    ?: volume.getDescription(context)
            } else volume.getDescription(context)
        } else null
        return deviceName ?: fallback
    }

}
