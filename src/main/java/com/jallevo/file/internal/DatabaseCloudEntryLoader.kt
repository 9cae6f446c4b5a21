/*
 * Reads cloud entries and their metadata from the files_metadata SQLite table. It uses either a
 * given database or the readable database of an open helper, which is fetched again on every call.
 * SQL for each kind of lookup is built once with QueryWrapper and frozen with snapshot(); each
 * call then takes it through mutate() to fill positional arguments without rebuilding the text.
 * Results come back as lists, single values, Rx Observables that read one cursor row per request,
 * or Flows that query ids in batches of LIMIT_BULK_ENTRIES_BATCH_SIZE. In SQL, folder rows are
 * matched by an id of 'd' followed by their folder_id, and recursive CTEs walk down to descendants
 * or up to parents.
 */
package com.jallevo.file.internal

import android.database.Cursor
import android.database.sqlite.SQLiteDoneException
import android.os.CancellationSignal
import android.os.OperationCanceledException
import androidx.sqlite.db.SimpleSQLiteQuery
import androidx.sqlite.db.SupportSQLiteDatabase
import androidx.sqlite.db.SupportSQLiteOpenHelper
import androidx.sqlite.db.SupportSQLiteQuery
import com.jallevo.crypto.CryptoException
import com.jallevo.database.EntityConverter
import com.jallevo.database.filesOnly
import com.jallevo.database.filterByChildrenOf
import com.jallevo.database.selectFiles
import com.jallevo.database.MutableArgsQuery
import com.jallevo.database.Query
import com.jallevo.database.QueryWrapper
import com.jallevo.database.getLongOrNull
import com.jallevo.database.openCursor
import com.jallevo.database.queryAsync
import com.jallevo.database.simpleQueryForStringOrNull
import com.jallevo.database.snapshot
import com.jallevo.database.toList
import com.jallevo.file.CloudEntry
import com.jallevo.file.CloudEntryLoader
import com.jallevo.file.CloudEntryNotFoundException
import com.jallevo.file.CloudEntryUtils
import com.jallevo.file.PathData
import com.jallevo.networking.api.ApiException
import com.jallevo.utils.MimeType
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.chunked
import kotlinx.coroutines.flow.flow
import rx.Observable
import rx.observables.SyncOnSubscribe

/**
 * Exactly one of openHelper and externalDatabase is non-null, because the two public constructors
 * each pass null for the other one; getDatabase relies on this. entityConverter turns the current
 * cursor row, read with entityProjection's columns, into a T.
 */
open class DatabaseCloudEntryLoader<T : CloudEntry> private constructor(
    private val openHelper: SupportSQLiteOpenHelper?,
    private val externalDatabase: SupportSQLiteDatabase?,
    val entityProjection: List<String>,
    private val entityConverter: EntityConverter<out T>,
) : CloudEntryLoader<T> {

    /**
     * Queries go through openHelper.readableDatabase, which is asked for again on each getDatabase
     * call.
     */
    constructor(
        openHelper: SupportSQLiteOpenHelper,
        entityProjection: List<String>,
        entityConverter: EntityConverter<out T>,
    ) : this(openHelper, null, entityProjection, entityConverter)

    /**
     * Every query runs on this database, and the open helper stays null.
     */
    constructor(
        database: SupportSQLiteDatabase,
        entityProjection: List<String>,
        entityConverter: EntityConverter<out T>,
    ) : this(null, database, entityProjection, entityConverter)

    /**
     * To avoid excessive memory allocation, queries are created during the first use of the loader, and reused on following similar calls.
     */

    private val childrenRecursiveQueryTemplate: Query by lazy {
        // The recursive set starts with the folder_id of the row whose id is argument 0, then adds
        // the folder_id of every folder whose parent is already in the set. UNION drops rows it
        // has already produced, so a folder reached twice is not expanded again and the recursion
        // ends.
        val query = QueryWrapper()
            .withRecursive(TABLE_NAME_FOLDER_IDS, COLUMN_NAME_FOLDER_IDS)
            .`as`(
                QueryWrapper()
                    .select("folder_id")
                    .from("files_metadata")
                    .where().isEqualTo("id", null)
                    .union(
                        QueryWrapper()
                            .select("folder_id")
                            .from("files_metadata", TABLE_NAME_FOLDER_IDS)
                            .where().isEqualTo("is_folder", true).and()
                            .rawString(" parent_folder_id = $TABLE_NAME_FOLDER_IDS.$COLUMN_NAME_FOLDER_IDS ")
                    )

            )
        // Returns rows whose parent is any collected folder, plus rows whose id is 'd' followed by
        // a collected folder id. Folder rows in the subtree are therefore returned as entries too,
        // including the starting folder when its id has that form.
        val selection = query
            .selectFiles(entityProjection)
            .where()
            .inTable("parent_folder_id", TABLE_NAME_FOLDER_IDS)
            .or()
            .`in`(
                "id",
                QueryWrapper()
                    .select("'d'||$COLUMN_NAME_FOLDER_IDS")
                    // The COLUMN_NAME_FOLDER_IDS column would be nullable here, but if it is null, it will never match anything, so it's fine.
                    .from(TABLE_NAME_FOLDER_IDS))
        selection.snapshot()
    }

    /**
     * Same walk as childrenRecursiveQueryTemplate, but the seed also holds the folder_id of every
     * row whose parent_folder_id is argument 0. Argument 1 is the id of the folder row itself.
     */
    private val childrenRecursiveWithParentQueryTemplate: Query by lazy {
        val query = QueryWrapper()
            .withRecursive(TABLE_NAME_FOLDER_IDS, COLUMN_NAME_FOLDER_IDS)
            .`as`(
                QueryWrapper()
                    .select("folder_id")
                    .from("files_metadata")
                    .where().isEqualTo("parent_folder_id", null)
                    .or().isEqualTo("id", null)
                    .union(
                        QueryWrapper()
                            .select("folder_id")
                            .from("files_metadata", TABLE_NAME_FOLDER_IDS)
                            .where().isEqualTo("is_folder", true).and()
                            .rawString(" parent_folder_id = $TABLE_NAME_FOLDER_IDS.$COLUMN_NAME_FOLDER_IDS ")
                    )

            )
        val selection = query
            .selectFiles(entityProjection)
            .where()
            .inTable("parent_folder_id", TABLE_NAME_FOLDER_IDS)
            .or()
            .`in`(
                "id",
                QueryWrapper()
                    .select("'d'||$COLUMN_NAME_FOLDER_IDS")
                    // The COLUMN_NAME_FOLDER_IDS column would be nullable here, but if it is null, it will never match anything, so it's fine.
                    .from(TABLE_NAME_FOLDER_IDS))
        selection.snapshot()
    }

    /**
     * Looks up one row by its id, with the id as the only argument.
     */
    private val entryQueryTemplate: Query by lazy {
        val selectFileWrapper = QueryWrapper()
            .selectFiles(entityProjection)
            .where()
            .isEqualTo("id", null)
            .limit(1)
        selectFileWrapper.snapshot()
    }

    /**
     * Has LIMIT_BULK_ENTRIES_BATCH_SIZE IN slots, built as nulls. An IN test against NULL never
     * matches, so a batch of fewer ids still works as long as its unused slots stay null.
     */
    private val entriesQueryTemplate: Query by lazy {
        val selectFileWrapper = QueryWrapper()
            .selectFiles(entityProjection)
            .where()
            .`in`("id", List(LIMIT_BULK_ENTRIES_BATCH_SIZE){ null })
            .limit(LIMIT_BULK_ENTRIES_BATCH_SIZE)

        selectFileWrapper.snapshot()
    }

    /**
     * Returns only direct children: rows whose parent_folder_id equals argument 0, given as the
     * folder id in plain digits.
     */
    private val loadChildrenQueryTemplate: Query by lazy {
        val selectFileWrapper = QueryWrapper()
            .selectFiles(entityProjection)
            .where()
            .isEqualTo("parent_folder_id", null)
        selectFileWrapper.snapshot()
    }

    /**
     * Starts from 'd'||parent_folder_id of the entry with id argument 0 and keeps stepping to each
     * row's parent. For a file in B inside A, the set becomes dB, then dA, then 'd' plus A's
     * parent. The walk stops at a NULL parent, because 'd'||NULL is NULL and matches no id. The
     * join returns every ancestor row but not the entry itself.
     */
    private val loadParentsQueryTemplate: Query by lazy {
        QueryWrapper()
            .withRecursive(TABLE_NAME_FOLDER_IDS, COLUMN_NAME_FOLDER_IDS)
            .`as`(
                QueryWrapper()
                    .select("'d'||parent_folder_id")
                    .from("files_metadata")
                    .where().isEqualTo("id", null)
                    .union(
                        QueryWrapper()
                            .select("'d'||parent_folder_id")
                            .from("files_metadata", TABLE_NAME_FOLDER_IDS)
                            .where().rawString("id = $TABLE_NAME_FOLDER_IDS.$COLUMN_NAME_FOLDER_IDS")
                    )

            )
            .select(entityProjection)
            .from("files_metadata")
            .join(
                TABLE_NAME_FOLDER_IDS,
                COLUMN_NAME_FOLDER_IDS,
                "files_metadata",
                "id"
            )
            .snapshot()
    }

    /**
     * Differs from loadParentsQueryTemplate only in its seed, which is the entry's own id, so the
     * target row joins in along with its ancestors.
     */
    private val loadParentsWithTargetQueryTemplate: Query by lazy {
        QueryWrapper()
            .withRecursive(TABLE_NAME_FOLDER_IDS, COLUMN_NAME_FOLDER_IDS)
            .`as`(
                QueryWrapper()
                    .select("id")
                    .from("files_metadata")
                    .where().isEqualTo("id", null)
                    .union(
                        QueryWrapper()
                            .select("'d'||parent_folder_id")
                            .from("files_metadata", TABLE_NAME_FOLDER_IDS)
                            .where().rawString("id = $TABLE_NAME_FOLDER_IDS.$COLUMN_NAME_FOLDER_IDS")
                    )

            ).select(entityProjection)
            .from("files_metadata")
            .join(
                TABLE_NAME_FOLDER_IDS,
                COLUMN_NAME_FOLDER_IDS,
                "files_metadata",
                "id"
            )
            .snapshot()
    }

    /**
     * Selects only the content_type column of the row with id argument 0.
     */
    private val loadMimeTypeQueryTemplate: Query by lazy {
        val selectContentTypeWrapper = QueryWrapper()
            .selectFiles(listOf("content_type"))
            .where()
            .isEqualTo("id", null)
            .limit(1)

        selectContentTypeWrapper.snapshot()
    }

    /**
     * Built when the loader is constructed, unlike the lazy templates. COUNT always yields a
     * single row, so LIMIT 1 does not cap the count itself.
     */
    private val hasEntryTemplate: Query = QueryWrapper().let { query ->
        query.selectCount()
            .from("files_metadata")
            .where()
            .isEqualTo("id", null)
            .limit(1)
        query.snapshot()
    }


    /**
     * Runs synchronously on the calling thread, and the caller must close the returned cursor.
     * Every list- and Observable-based read in this class goes through here.
     */
    open fun executeQuery(query: SupportSQLiteQuery, signal: CancellationSignal? = null): Cursor =
        getDatabase().query(query, signal)

    /**
     * Chooses one of three templates and fills its arguments in placeholder order.
     */
    private fun getChildrenQuery(
        folderId: Long,
        recursive: Boolean,
        withParent: Boolean,
    ): SupportSQLiteQuery {
        val query: MutableArgsQuery
        if (recursive) {
            if (withParent) {
                query = childrenRecursiveWithParentQueryTemplate.mutate()
                // parent_folder_id is compared against the plain number, while the id argument
                // takes the folder's entry id form.
                query[0] = folderId.toString()
                query[1] = CloudEntryUtils.getFolderAsId(folderId)
            } else {
                query = childrenRecursiveQueryTemplate.mutate()
                query[0] = CloudEntryUtils.getFolderAsId(folderId)
            }
        } else {
            query = loadChildrenQueryTemplate.mutate()
            query[0] = folderId.toString()
        }
        return query
    }

    /**
     * withTarget chooses the template whose seed includes the entry itself.
     */
    private fun getParentsQuery(entryId: String, withTarget: Boolean): SupportSQLiteQuery {
        val query: MutableArgsQuery
        if (withTarget) {
            query = loadParentsWithTargetQueryTemplate.mutate()
            query[0] = entryId
        } else {
            query = loadParentsQueryTemplate.mutate()
            query[0] = entryId
        }
        return query
    }

    private fun getSingleEntryQuery(entryId: String): SupportSQLiteQuery {
        val query = entryQueryTemplate.mutate()
        query[0] = entryId
        return query
    }


    /**
     * Suspends while the query runs; when the coroutine is cancelled, the CancellationSignal is
     * cancelled so SQLite can abort the query.
     */
    open suspend fun launchQuery(query: SupportSQLiteQuery): Cursor {
        return suspendCancellableCoroutine {  cont ->
            val signal = CancellationSignal()
            cont.invokeOnCancellation {
                signal.cancel()
            }
            try {
                // If the coroutine is already cancelled when the cursor arrives, the
                // onCancellation lambda closes the cursor, so it is not left open.
                cont.resume(getDatabase().query(query, signal)) { _, cursor, _ ->
                    cursor.close()
                }
            } catch (ex: OperationCanceledException) {
                // A query aborted through the signal cancels the coroutine instead of resuming it
                // with an error.
                cont.cancel()
            } catch (ex: Exception) {
                cont.resumeWithException(ex)
            }
        }
    }

    /**
     * Counts rows under folderId, directly or through the whole subtree when recursive is set. A
     * null isFolder counts files and folders together.
     */
    override suspend fun getChildrenCount(
        folderId: Long,
        recursive: Boolean,
        isFolder: Boolean?
    ): Int {
        val sql = QueryWrapper()
            .selectCount()
            .from("files_metadata")

        sql.where()
        sql.filterByChildrenOf(folderId, recursive)
        if (isFolder != null) {
            sql.and()
            sql.isEqualTo("is_folder", isFolder)
        }
        return getDatabase().queryAsync(sql).use { cursor ->
            val count = cursor.count
            // COUNT should produce exactly one row; more than one means the WHERE clause built
            // above added grouping or joins.
            if (count > 1) {
                throw IllegalStateException("Too many rows in cursor, expected 1, but was $count.")
            }
            return if (cursor.moveToFirst()) {
                cursor.getLong(0)
            } else {
                // With no row the count is 0. The Long is narrowed to Int.
                0
            }.toInt()
        }
    }

    /**
     * Sums size over file rows only. includeAll false keeps only rows with is_mine set.
     */
    override suspend fun getFolderSize(
        folderId: Long,
        recursive: Boolean,
        includeAll: Boolean
    ): Long {
        val sql = QueryWrapper()
            .selectSum("size")
            .from("files_metadata")

        sql.where()
        sql.filesOnly()
        if (!includeAll) {
            sql.and()
            sql.isEqualTo("is_mine", true)
        }
        // A folderId of 0 skips the folder filter, so the sum covers every matching file in the
        // table.
        if (folderId != 0L) {
            sql.and()
            sql.filterByChildrenOf(folderId, recursive)
        }

        return getDatabase().queryAsync(sql).use { cursor ->
            val count = cursor.count
            if (count > 1) {
                throw IllegalStateException("Too many rows in cursor, expected 1, but was $count.")
            }
            return if (cursor.moveToFirst()) {
                cursor.getLong(0)
            } else {
                0
            }
        }
    }

    /**
     * Binds the root id, entry id and delimiter at positions 1 to 3, matching buildPathSql's
     * numbered placeholders. It returns null when the SQL yields NULL, as it does when no row has
     * the entry id, since group_concat over no rows is NULL.
     */
    override suspend fun loadPath(rootFolderId: Long, entryId: String): String? {
        return withContext(Dispatchers.IO) {
            getDatabase().compileStatement(buildPathSql.sql).use { stmt ->
                stmt.bindLong(1, rootFolderId)
                stmt.bindString(2, entryId)
                stmt.bindString(3, PATH_DELIMITER)
                stmt.simpleQueryForStringOrNull()
            }
        }
    }

    /**
     * Returns one PathData with a part, folder id and file id for each path segment, the root
     * included.
     */
    override suspend fun resolve(rootFolderId: Long, relativePath: String): PathData {
        return withContext(Dispatchers.IO) {
            openCursor {
                getDatabase().query(
                    SimpleSQLiteQuery(
                        resolvePathSql.sql,
                        arrayOf<Any>(rootFolderId, relativePath, PATH_DELIMITER)
                    ),
                    this
                )
            }.use { cursor ->
                if (!cursor.moveToNext()) {
                    // No row means resolvePathSql's seed filter failed: the root folder row is
                    // missing, the path does not start with the delimiter, or it contains a
                    // doubled delimiter.
                    throw CloudEntryNotFoundException(CloudEntryUtils.getFolderAsId(rootFolderId))
                }
                // moveToNext has already placed the cursor on the first row, which
                // PathDataEntityConverter expects.
                return@use PathDataEntityConverter.convert(cursor)
            }
        }
    }

    /**
     * Loads the whole result into a list and closes the cursor before returning.
     */
    override fun getChildren(
        folderId: Long,
        recursive: Boolean,
        withParent: Boolean
    ): List<T> {
        return executeQuery(getChildrenQuery(folderId, recursive, withParent))
            .use { cursor -> cursor.toList(entityConverter) }
    }

    // Splits a delimiter-separated path relative to a root folder into its parts and their folder/file ids.
    internal val resolvePathSql: QueryWrapper by lazy {
        // Example for "/a/b.txt" with root R: the seed gives ("/", R, NULL) with next part "a".
        // The next step looks up "a" under R, finding folder A, and leaves remainder "/b.txt" with
        // next part "b.txt". The last step looks up "b.txt" under A, giving a NULL folder id and
        // file F, with remainder "". The recursion stops once a row's remainder is the delimiter
        // or empty. A trailing "/" therefore adds no row, and "/" alone returns only the seed.
        QueryWrapper().apply {
            val rootFolderIdArg = argCount + 1
            val pathArg = argCount + 2
            val delimiterArg = argCount + 3
            // Within each part, ifnull(nullif(instr(...)-1, -1), ...) takes the rest of the string
            // when no further delimiter exists, since instr gives 0 and 0-1 is turned into NULL. A
            // segment that matches nothing yields NULL ids, and every segment after it does too,
            // because parent_folder_id = NULL never matches.
            rawString(
                """
        WITH RECURSIVE path_data AS (
            SELECT
                ?$delimiterArg as $COLUMN_PART,
                ?$rootFolderIdArg as folder_id,
                NULL as file_id,
                ?$pathArg as $COLUMN_REMAINDER,
                substr(?$pathArg, 2, ifnull(nullif(instr(substr(?$pathArg, 2),?$delimiterArg)-1, -1), (length(?$pathArg) - 1))) as $COLUMN_NEXT_PART
                WHERE
                    EXISTS(SELECT files_metadata.id from files_metadata WHERE files_metadata.id = 'd'||?$rootFolderIdArg) AND
                    instr(?$pathArg, ?$delimiterArg) = 1 AND
                    instr(?$pathArg, ?$delimiterArg||?$delimiterArg) = 0
            UNION ALL
        
            SELECT
                path_data.$COLUMN_NEXT_PART as $COLUMN_PART,
                (
                    SELECT files_metadata.folder_id from files_metadata
                    WHERE
                        is_folder = 1 AND
                        parent_folder_id = path_data.folder_id AND
                        name = $COLUMN_NEXT_PART
                    LIMIT 1
                    ) AS folder_id,
                (
                    SELECT files_metadata.file_id from files_metadata
                    WHERE
                        is_folder = 0 AND
                        parent_folder_id = path_data.folder_id AND
                        name = $COLUMN_NEXT_PART
                    LIMIT 1
                    ) AS file_id,
                SUBSTR($COLUMN_REMAINDER, length($COLUMN_NEXT_PART)+2) as $COLUMN_REMAINDER,
                substr($COLUMN_REMAINDER, length(path_data.$COLUMN_NEXT_PART)+3, ifnull(nullif(instr(substr($COLUMN_REMAINDER, length(path_data.$COLUMN_NEXT_PART)+3),?$delimiterArg)-1, -1), (length($COLUMN_REMAINDER) - 1))) as $COLUMN_NEXT_PART
            FROM $TABLE_NAME_PATH_DATA
            WHERE path_data.$COLUMN_REMAINDER NOT IN (?$delimiterArg,'')
        ) SELECT $COLUMN_PART, folder_id, file_id FROM $TABLE_NAME_PATH_DATA
    """.trimIndent()
            ).snapshot()
        }
    }

    // Joins the names of an entry and its parents, up to the given root folder, into a path.
    internal val buildPathSql: QueryWrapper by lazy {
        // Example: for file c.txt in B inside A inside root R, the walk collects c.txt at depth 0,
        // B at -1 and A at -2. It stops before R because R's folder_id equals the root argument.
        // Ordering by depth gives "/A/B/c.txt".
        QueryWrapper().apply {
            val rootFolderIdArg = argCount + 1
            val entryIdArg = argCount + 2
            val delimiterArg = argCount + 3
            // Column names of a compound SELECT come from its first arm, so the recursive arm's
            // parent_name alias still fills the part column.
            rawString(
                """
            WITH RECURSIVE $TABLE_NAME_PATH_NAMES AS (
                SELECT
                    files_metadata.name as $COLUMN_PART,
                    files_metadata.id as $COLUMN_ENTRY_ID,
                    files_metadata.parent_folder_id as $COLUMN_PARENT_ID,
                    0 as $COLUMN_PARENT_DEPTH
                FROM files_metadata WHERE files_metadata.id = ?$entryIdArg
                UNION ALL
                SELECT
                    files_metadata.name as $COLUMN_PARENT_NAME,
                    files_metadata.id as $COLUMN_ENTRY_ID,
                    files_metadata.parent_folder_id as $COLUMN_PARENT_ID,
                    $TABLE_NAME_PATH_NAMES.$COLUMN_PARENT_DEPTH - 1 as $COLUMN_PARENT_DEPTH
                FROM files_metadata, $TABLE_NAME_PATH_NAMES
                    WHERE
                        is_folder = true AND
                        files_metadata.id = 'd'||$COLUMN_PARENT_ID AND
                        files_metadata.folder_id != ?$rootFolderIdArg
            ) SELECT ?$delimiterArg || group_concat($COLUMN_PART, ?$delimiterArg ORDER by $COLUMN_PARENT_DEPTH) AS $COLUMN_PATH FROM $TABLE_NAME_PATH_NAMES
    """.trimIndent()
            ).snapshot()
        }
    }

    /**
     * Compiles the statement on every call and binds the id as its only argument.
     */
    override fun hasEntry(entryId: String): Boolean {
        return getDatabase().compileStatement(hasEntryTemplate.sql).use { stmt ->
            stmt.bindString(1, entryId)
            stmt.simpleQueryForLong() > 0L
        }
    }


    /**
     * Unlike the entity converters, it consumes every remaining row with do-while. The cursor must
     * already be on the first row, or the first read fails.
     */
    internal val PathDataEntityConverter: EntityConverter<PathData> = EntityConverter { cursor ->

        val parts = ArrayList<String>()
        val folderIds = ArrayList<Long?>()
        val fileIds = ArrayList<Long?>()

        do {
            parts.add(cursor.getString(0))
            folderIds.add(cursor.getLongOrNull(1))
            fileIds.add(cursor.getLongOrNull(2))
        } while (cursor.moveToNext())

        PathData(parts, folderIds, fileIds)
    }

    /**
     * Used by every query method; the external database takes precedence over the open helper.
     */
    fun getDatabase(): SupportSQLiteDatabase = externalDatabase ?: openHelper!!.readableDatabase

    /**
     * Returns the first matching row, or null when the id is absent.
     */
    override fun getEntry(id: String): T? {
        executeQuery(getSingleEntryQuery(id)).use { cursor ->
            return if (cursor.moveToNext()) {
                entityConverter.convert(cursor)
            } else {
                null
            }
        }
    }

    /**
     * SQLiteDoneException from simpleQueryForString means no row had this id, and it is rethrown
     * as CloudEntryNotFoundException.
     */
    @Throws(CryptoException::class, ApiException::class)
    override fun getMimeType(fileId: Long): MimeType {
        val fileIdAsId = CloudEntryUtils.getFileAsId(fileId)
        try {
            return getDatabase().compileStatement(loadMimeTypeQueryTemplate.sql).use { statement ->
                statement.bindString(1, fileIdAsId)
                MimeType.forContentType(statement.simpleQueryForString()!!)
            }
        } catch (ex: SQLiteDoneException) {
            throw CloudEntryNotFoundException(fileIdAsId)
        }
    }

    /**
     * includeMount is forwarded as withTarget, so it decides whether the entry's own row is in the
     * list.
     */
    override fun getParents(id: String, includeMount: Boolean): List<T> {
        return executeQuery(getParentsQuery(id, includeMount)).use { cursor ->
            cursor.toList(entityConverter)
        }
    }

    /**
     * The query is built now, but it only runs when the Observable is subscribed.
     */
    override fun loadChildren(
        folderId: Long,
        recursive: Boolean,
        withParent: Boolean
    ): Observable<T> = createEntriesObservable(getChildrenQuery(folderId, recursive, withParent))

    /**
     * Emits the entry once or completes empty when the id is absent.
     */
    override fun loadEntry(id: String): Observable<T> =
        createEntriesObservable(getSingleEntryQuery(id))

    /**
     * withTarget adds the entry's own row to its ancestors.
     */
    override fun loadParents(id: String, withTarget: Boolean): Observable<T> =
        createEntriesObservable(getParentsQuery(id, withTarget))

    // Ids are looked up in chunks of LIMIT_BULK_ENTRIES_BATCH_SIZE, reusing a single query instance.
    override fun loadEntries(cloudEntryIds: Flow<String>): Flow<T> {
        // Cold: each collection takes one args object and reuses it for every chunk.
        return flow {
            val listArgs = entriesQueryTemplate.mutate()
            cloudEntryIds.chunked(LIMIT_BULK_ENTRIES_BATCH_SIZE)
                .collect { chunk ->
                    listArgs.clear()
                    // The args are cleared before this loop, so slots past a shorter last chunk
                    // hold no ids from the previous chunk. Overwriting is done only after the
                    // previous cursor was closed.
                    chunk.forEachIndexed { index, resourceId ->
                        listArgs[index] = resourceId
                    }
                    launchQuery(listArgs)
                        .use { cursor ->
                            val parentJob = currentCoroutineContext()[Job]
                            // Stops reading rows once the collecting job is no longer active, even
                            // if the cursor has more rows.
                            while ((parentJob == null || parentJob.isActive) && cursor.moveToNext()) {
                                emit(entityConverter.convert(cursor))
                            }
                        }
                }
        }
    }

    /**
     * Every buffered list of up to LIMIT_BULK_ENTRIES_BATCH_SIZE ids gets its own args object,
     * since flatMap may run several batches at once.
     */
    override fun loadEntries(cloudEntryIds: Observable<String>): Observable<T> {
        return cloudEntryIds.buffer(LIMIT_BULK_ENTRIES_BATCH_SIZE).flatMap {
            val query: SupportSQLiteQuery
            // A batch of one id uses the single-id query.
            if (it.size == 1) {
                query = getSingleEntryQuery(it.first())
            } else {
                val listArgs = entriesQueryTemplate.mutate()
                it.forEachIndexed { index, resourceId ->
                    listArgs[index] = resourceId
                }
                query = listArgs
            }
            createEntriesObservable(query)
        }
    }

    // Emits one entry per request, keeping the cursor open until unsubscription.
    private fun createEntriesObservable(query: SupportSQLiteQuery): Observable<T> {
        // Each subscription gets its own CancellationSignal and its own cursor, opened when
        // subscribed. Rows are read only as downstream requests them, one row per request.
        // Unsubscribing closes the cursor and cancels the signal.
        return Observable.using(
            { CancellationSignal() },
            { cancellationSignal ->
                Observable.create(
                    SyncOnSubscribe.createSingleState(
                        { executeQuery(query, cancellationSignal) },
                        { cursor, observer ->
                            try {
                                // Reaching the end of the cursor completes the stream. A
                                // conversion failure is sent as onError instead of being thrown
                                // into the caller.
                                if (cursor.moveToNext()) {
                                    observer.onNext(entityConverter.convert(cursor))
                                } else {
                                    observer.onCompleted()
                                }
                            } catch (t: Throwable) {
                                observer.onError(t)
                            }
                        },
                        { cursor -> cursor.close() }
                    )
                )
            },
            CancellationSignal::cancel
        )
    }

    companion object {
        /**
         * Sets the number of ids per bulk query, which is both the IN-list size and the LIMIT of
         * entriesQueryTemplate.
         */
        private const val LIMIT_BULK_ENTRIES_BATCH_SIZE = 50

        /**
         * Names the CTE tables used inside the raw path SQL and the recursive folder walks.
         */
        private const val TABLE_NAME_PATH_DATA = "path_data"
        private const val TABLE_NAME_PATH_NAMES = "path_names"
        private const val TABLE_NAME_FOLDER_IDS = "temp_folder_ids"

        private const val COLUMN_NAME_FOLDER_IDS = "temp_folder_ids_column"

        /**
         * These column aliases exist only inside the recursive CTEs. The underscore-prefixed ones
         * hold the working state of resolvePathSql.
         */
        private const val COLUMN_ENTRY_ID = "entry_id"
        private const val COLUMN_PATH = "path"
        private const val COLUMN_PARENT_ID = "parent_id"
        private const val COLUMN_PART = "part"
        private const val COLUMN_NEXT_PART = "_next_part"
        private const val COLUMN_REMAINDER = "_remainder"
        private const val COLUMN_PARENT_NAME = "parent_name"
        private const val COLUMN_PARENT_DEPTH = "parent_relative_depth"

        /**
         * Bound as the delimiter argument of both path queries; resolved paths must start with it.
         */
        protected const val PATH_DELIMITER = "/"

    }
}
