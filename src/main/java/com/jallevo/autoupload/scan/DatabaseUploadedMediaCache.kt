/*
 * Keeps a SQLite table, media_upload_cache, of local media entries keyed by id and media folder,
 * each optionally linked to a remote file id and hash id, and answers lookups, counts and filtered
 * scans over it. Reads use the helper's readable database, while edit() returns a RealEditor on
 * the writable database whose prepared statements are rebound on every call. Counting and scanning
 * share buildQuery, which turns fields, filters and a linked flag into a query cached per
 * parameter set in a shared map. The fixed SQL texts are built once in the companion and reused by
 * both the cache and its editor.
 */
package com.jallevo.autoupload.scan

import android.database.Cursor
import android.database.sqlite.SQLiteDoneException
import androidx.sqlite.db.SupportSQLiteDatabase
import androidx.sqlite.db.SupportSQLiteOpenHelper
import androidx.sqlite.db.SupportSQLiteQuery
import com.jallevo.DatabaseEditor
import com.jallevo.autoupload.AutoUploadConfiguration
import com.jallevo.autoupload.media.CursorBackedMediaReader
import com.jallevo.autoupload.media.MediaEntry
import com.jallevo.autoupload.media.MediaField
import com.jallevo.autoupload.media.MediaFilter
import com.jallevo.autoupload.media.MediaReader
import com.jallevo.autoupload.media.MediaType
import com.jallevo.database.QueryWrapper
import com.jallevo.database.bindLongOrNull
import com.jallevo.database.bindStringOrNull
import com.jallevo.database.closingBracket
import com.jallevo.database.executeQueryForLong
import com.jallevo.database.openBracket
import com.jallevo.database.simpleQueryForBoolean
import com.jallevo.database.simpleQueryForLongOrNull
import com.jallevo.database.simpleQueryForStringOrNull
import com.jallevo.database.snapshot
import java.util.concurrent.ConcurrentHashMap

/**
 * Holds no state of its own beyond the open helper; every method asks the helper for a database
 * handle at call time.
 */
internal class DatabaseUploadedMediaCache(private val databaseProvider: SupportSQLiteOpenHelper) :
    UploadedMediaCache {

    /**
     * Delegates to the companion's contains with the readable database, so lookups here do not go
     * through an editor.
     */
    override fun contains(
        id: Long,
        mediaFolderId: Int,
        mediaType: MediaType?,
        contentType: String?,
        path: String?,
        name: String?,
        dateModified: Long?,
        dateCreated: Long?,
        size: Long?,
        remoteFileId: Long?,
        remoteHashId: Long?
    ): Boolean = Companion.contains(
        database = databaseProvider.readableDatabase,
        id = id,
        mediaFolderId = mediaFolderId,
        mediaType = mediaType,
        contentType = contentType,
        path = path,
        name = name,
        dateModified = dateModified,
        dateCreated = dateCreated,
        size = size,
        remoteFileId = remoteFileId,
        remoteHashId = remoteHashId
    )

    /**
     * InMediaVolume filters are rejected because buildQuery has no branch for that filter type.
     */
    override fun count(filters: Set<MediaFilter>, linkedOrNot: Boolean?): Long {
        require(filters.none { it is MediaFilter.InMediaVolume })
        // An empty field set makes buildQuery select a count instead of columns, so the statement
        // yields a single number.
        val query = buildQuery(emptySet(), filters, linkedOrNot)
        return databaseProvider.readableDatabase.compileStatement(query.sql).use { stmt ->
            query.bindTo(stmt)
            // A missing result is reported as a count of 0.
            stmt.simpleQueryForLongOrNull() ?: 0
        }
    }

    override fun isEmpty(): Boolean {
        // Builds an EXISTS check over a SELECT 1 on the table, so the outer query yields 0 when
        // the table has no row.
        val query = QueryWrapper()
        query.select().existsIn(
            QueryWrapper().apply {
                select("1")
                from("media_upload_cache")
            }
        )

        return databaseProvider.readableDatabase.compileStatement(query.sql).use {
            query.bindTo(it)
            it.simpleQueryForLong() == 0L
        }
    }

    /**
     * Finds the remote_hash_id of the cache row matching id and folder, then returns the sha1
     * stored under that hash_id in files_checksum_cache. Returns null when no value comes back,
     * for example when the row is unlinked or has no checksum.
     */
    override fun getSha1(id: Long, mediaFolderId: Int): String? {
        return databaseProvider.readableDatabase.compileStatement(localChecksumQuery).use {
            it.bindLong(1, id)
            it.bindLong(2, mediaFolderId.toLong())
            it.simpleQueryForStringOrNull()
        }
    }

    override suspend fun scan(
        fields: Set<MediaField>,
        filters: Set<MediaFilter>,
        linkedOrNot: Boolean?,
        action: suspend MediaReader.() -> Unit
    ) {
        // The same restriction as count applies, since both build their SQL through buildQuery.
        require(filters.none { it is MediaFilter.InMediaVolume })
        val query = buildQuery(fields, filters, linkedOrNot)
        // The cursor is closed by use once readAll has run the action. Fields are mapped to column
        // indexes through mediaFieldMapper.
        databaseProvider.readableDatabase.query(query).use { cursor ->
            CursorBackedMediaReader.readAll(CursorBackedMediaReader(fields, cursor, mediaFieldMapper), action)
        }
    }

    /**
     * Each call creates a new editor on the writable database.
     */
    override fun edit(): UploadedMediaCache.Editor {
        return RealEditor(databaseProvider.writableDatabase)
    }

    /**
     * Key for queriesCache. Data-class equality over sets means the same fields and filters in any
     * order reuse one cached query.
     */
    data class QueryParameters(
        val fields: Set<MediaField>,
        val filters: Set<MediaFilter>,
        val linkedOrNot: Boolean?,
    )

    /**
     * Each prepared statement is held through scopedCloseable and rebound on every call. Every
     * method therefore binds all of its parameters before it executes.
     */
    class RealEditor(database: SupportSQLiteDatabase) :
        DatabaseEditor(database, true, null), UploadedMediaCache.Editor {

        private val insertStatement by scopedCloseable {
            database.compileStatement(SQL_ADD_STATEMENT)
        }

        private val updateStatement by scopedCloseable {
            database.compileStatement(SQL_UPDATE_STATEMENT)
        }

        private val updateRemoteStatement by scopedCloseable {
            database.compileStatement(SQL_UPDATE_REMOTE_ID_STATEMENT)
        }

        private val removeStatement by scopedCloseable {
            database.compileStatement(SQL_REMOVE_STATEMENT)
        }

        /**
         * Sets all descriptive columns and the remote ids. The WHERE clause also requires the
         * stored date_modified, date_created and size to equal the target's values (binds 12 to 14
         * repeat binds 5 to 7). A row whose dates or size differ is left unchanged, and false is
         * returned.
         */
        override fun update(
            target: MediaEntry,
            remoteFileId: Long?,
            remoteHashId: Long?
        ): Boolean {
            updateStatement.bindLong(1, MediaType.getMediaStoreConstant(target.mediaType))
            updateStatement.bindString(2, target.contentType)
            updateStatement.bindString(3, target.path)
            updateStatement.bindString(4, target.name)
            updateStatement.bindLongOrNull(5, target.dateModified)
            updateStatement.bindLongOrNull(6, target.dateCreated)
            updateStatement.bindLong(7, target.fileSize)
            updateStatement.bindLongOrNull(8, remoteFileId)
            updateStatement.bindLongOrNull(9, remoteHashId)
            updateStatement.bindLong(10, target.id)
            updateStatement.bindLong(11, target.mediaFolderId.toLong())
            updateStatement.bindLongOrNull(12, target.dateModified)
            updateStatement.bindLongOrNull(13, target.dateCreated)
            updateStatement.bindLong(14, target.fileSize)
            // Reports a change only when at least one row was updated.
            return notifyOnChange(updateStatement.executeUpdateDelete() > 0)
        }

        /**
         * Changes only the two remote id columns of the row with this id and folder. Binding null
         * to either one unlinks that side.
         */
        override fun update(
            id: Long,
            mediaFolderId: Long,
            remoteFileId: Long?,
            remoteHashId: Long?
        ): Boolean {
            updateRemoteStatement.bindLongOrNull(1, remoteFileId)
            updateRemoteStatement.bindLongOrNull(2, remoteHashId)
            updateRemoteStatement.bindLong(3, id)
            updateRemoteStatement.bindLong(4, mediaFolderId)
            return notifyOnChange(updateRemoteStatement.executeUpdateDelete() > 0)
        }

        /**
         * Uses INSERT OR REPLACE, so SQLite replaces an existing row when the new one hits a
         * uniqueness constraint, instead of failing.
         */
        override fun add(target: MediaEntry, remoteFileId: Long?, remoteHashId: Long?): Boolean {
            insertStatement.bindLong(1, target.id)
            insertStatement.bindLong(2, target.mediaFolderId.toLong())
            insertStatement.bindLong(3, MediaType.getMediaStoreConstant(target.mediaType))
            insertStatement.bindString(4, target.contentType)
            insertStatement.bindString(5, target.path)
            insertStatement.bindString(6, target.name)
            insertStatement.bindLongOrNull(7, target.dateModified)
            insertStatement.bindLongOrNull(8, target.dateCreated)
            insertStatement.bindLong(9, target.fileSize)
            insertStatement.bindLongOrNull(10, remoteFileId)
            insertStatement.bindLongOrNull(11, remoteHashId)
            return notifyOnChange(insertStatement.executeUpdateDelete() > 0)
        }

        /**
         * Same lookup as the outer cache, but it runs on the editor's own database handle.
         */
        override fun contains(
            id: Long,
            mediaFolderId: Int,
            mediaType: MediaType?,
            contentType: String?,
            path: String?,
            name: String?,
            dateModified: Long?,
            dateCreated: Long?,
            size: Long?,
            remoteFileId: Long?,
            remoteHashId: Long?
        ): Boolean = Companion.contains(
            database = database,
            id = id,
            mediaFolderId = mediaFolderId,
            mediaType = mediaType,
            contentType = contentType,
            path = path,
            name = name,
            dateModified = dateModified,
            dateCreated = dateCreated,
            size = size,
            remoteFileId = remoteFileId,
            remoteHashId = remoteHashId
        )

        /**
         * Deletes by id and media folder only; the other fields of target are not compared.
         */
        override fun remove(target: MediaEntry): Boolean {
            removeStatement.bindLong(1, target.id)
            removeStatement.bindLong(2, target.mediaFolderId.toLong())
            return notifyOnChange(removeStatement.executeUpdateDelete() > 0)
        }

        /**
         * unlinkedOnly removes rows that lack either remote id. That set is wider than the rows
         * buildQuery selects for linkedOrNot = false, which must lack both.
         */
        override fun clear(unlinkedOnly: Boolean): Boolean {
            return notifyOnChange(
                try {
                    // A result greater than 0 counts as a change, for notifyOnChange.
                    database.executeQueryForLong(
                        if (unlinkedOnly) SQL_CLEAR_UNLINKED_STATEMENT else SQL_CLEAR_STATEMENT
                    ) > 0
                } catch (e: SQLiteDoneException) {
                    false // The statement returned no row
                }
            )
        }

    }

    companion object {

        /**
         * Column order here fixes the bind indexes 1 to 11 used in add.
         */
        private val SQL_ADD_STATEMENT = QueryWrapper()
            .insertOrReplace(
                "media_upload_cache",
                "id",
                "media_folder_id",
                "media_type",
                "content_type",
                "path",
                "name",
                "date_modified",
                "date_created",
                "size",
                "remote_file_id",
                "remote_hash_id",
            ).sql

        /**
         * The nine SET columns take binds 1 to 9. The WHERE conditions take binds 10 to 14, in the
         * order id, folder, date_modified, date_created, size.
         */
        private val SQL_UPDATE_STATEMENT = QueryWrapper()
            .update(
                "media_upload_cache",
                listOf(
                    "media_type",
                    "content_type",
                    "path",
                    "name",
                    "date_modified",
                    "date_created",
                    "size",
                    "remote_file_id",
                    "remote_hash_id",
                )
            )
            .where()
            .isEqualTo("id", null)
            .and()
            .isEqualTo("media_folder_id", null)
            .and()
            .isEqualTo("date_modified", null)
            .and()
            .isEqualTo("date_created", null)
            .and()
            .isEqualTo("size", null)
            .sql

        private val SQL_UPDATE_REMOTE_ID_STATEMENT = QueryWrapper()
            .update(
                "media_upload_cache",
                listOf(
                    "remote_file_id",
                    "remote_hash_id",
                )
            )
            .where()
            .isEqualTo("id", null)
            .and()
            .isEqualTo("media_folder_id", null)
            .sql

        /**
         * id and folder must match. Every other column is compared only when its bound value is
         * non-null, so contains(5, 2) alone matches any row with id 5 in folder 2. LIMIT 1 keeps
         * the count at 0 or 1.
         */
        private val SQL_CONTAINS_STATEMENT = QueryWrapper()
            .selectCount()
            .from("media_upload_cache")
            .where()
            .isEqualTo("id", null)
            .and()
            .isEqualTo("media_folder_id", null)
            .and()
            .skipOrEqualTo("media_type", null)
            .and()
            .skipOrEqualTo("content_type", null)
            .and()
            .skipOrEqualTo("path", null)
            .and()
            .skipOrEqualTo("name", null)
            .and()
            .skipOrEqualTo("date_modified", null)
            .and()
            .skipOrEqualTo("date_created", null)
            .and()
            .skipOrEqualTo("size", null)
            .and()
            .skipOrEqualTo("remote_file_id", null)
            .and()
            .skipOrEqualTo("remote_hash_id", null)
            .limit(1)
            .toString()

        private val SQL_REMOVE_STATEMENT = QueryWrapper()
            .delete()
            .from("media_upload_cache")
            .where()
            .isEqualTo("id", null)
            .and()
            .isEqualTo("media_folder_id", null)
            .sql

        /**
         * Deletes every row of the table.
         */
        private val SQL_CLEAR_STATEMENT = (
            QueryWrapper()
                .delete()
                .from("media_upload_cache")
        ).snapshot()

        /**
         * Deletes rows where either remote id is null.
         */
        private val SQL_CLEAR_UNLINKED_STATEMENT = (
            QueryWrapper().apply {
                delete()
                from("media_upload_cache")
                where()
                isNull("remote_hash_id")
                or()
                isNull("remote_file_id")
            }
        ).snapshot()

        /**
         * The subquery takes at most one remote_hash_id, for binds 1 (id) and 2 (folder).
         */
        private val localChecksumQuery = QueryWrapper().apply {
            select("sha1")
                .from("files_checksum_cache")
                .where()
                .isEqualToStatement(
                    "hash_id",
                    QueryWrapper().apply {
                        select("remote_hash_id")
                            .from("media_upload_cache")
                            .where()
                            .isEqualTo("id", null)
                            .and()
                            .isEqualTo("media_folder_id", null)
                            .limit(1)
                    }
                )
        }.sql

        /**
         * Resolves a field to its column in the scan cursor. Android's getColumnIndex gives -1
         * when the field was not selected.
         */
        private val mediaFieldMapper: (Cursor, MediaField) -> Int = { cursor, field ->
            cursor.getColumnIndex(getCacheColumnName(field))
        }

        /**
         * Shared by all instances and never pruned. It holds one entry for each distinct
         * QueryParameters seen.
         */
        private val queriesCache =
            ConcurrentHashMap<QueryParameters, SupportSQLiteQuery>()

        /**
         * Binds all eleven parameters in the order of SQL_CONTAINS_STATEMENT. A null argument
         * binds SQL NULL, which turns off that column's check.
         */
        private fun contains(
            database: SupportSQLiteDatabase,
            id: Long,
            mediaFolderId: Int,
            mediaType: MediaType? = null,
            contentType: String? = null,
            path: String? = null,
            name: String? = null,
            dateModified: Long? = null,
            dateCreated: Long? = null,
            size: Long? = null,
            remoteFileId: Long? = null,
            remoteHashId: Long? = null
        ): Boolean {
            return database.compileStatement(SQL_CONTAINS_STATEMENT).use { stmt ->
                stmt.bindLong(1, id)
                stmt.bindLong(2, mediaFolderId.toLong())
                // The media type is stored as its MediaStore constant, so it is converted before
                // comparing.
                stmt.bindLongOrNull(3, mediaType?.let { MediaType.getMediaStoreConstant(it) })
                stmt.bindStringOrNull(4, contentType)
                stmt.bindStringOrNull(5, path)
                stmt.bindStringOrNull(6, name)
                stmt.bindLongOrNull(7, dateModified)
                stmt.bindLongOrNull(8, dateCreated)
                stmt.bindLongOrNull(9, size)
                stmt.bindLongOrNull(10, remoteFileId)
                stmt.bindLongOrNull(11, remoteHashId)
                stmt.simpleQueryForBoolean()
            }
        }

        private fun buildQuery(
            fields: Set<MediaField>,
            filters: Set<MediaFilter>,
            linkedOrNot: Boolean?
        ): SupportSQLiteQuery {
            // computeIfAbsent builds each parameter set's query once and returns the same object
            // on later calls, even from concurrent callers.
            return queriesCache.computeIfAbsent(
                QueryParameters(
                    fields = fields,
                    filters = filters,
                    linkedOrNot = linkedOrNot
                )
            ) {
                val query = QueryWrapper()

                // Fields map to columns in set order. NAME and TITLE both become name, so asking
                // for both selects that column twice.
                val columns = fields.map(::getCacheColumnName)
                if (columns.isNotEmpty()) {
                    query.select(columns)
                } else {
                    query.selectCount()
                }
                query.from("media_upload_cache")

                // WHERE is emitted only when at least one condition follows.
                if (linkedOrNot != null || !filters.isEmpty()) {
                    query.where()
                }

                // Linked means both remote ids are set; unlinked means both are null. For example,
                // true gives remote_file_id NOT NULL AND remote_hash_id NOT NULL.
                if (linkedOrNot != null) {
                    if (linkedOrNot) {
                        query.notNull("remote_file_id")
                        query.and()
                        query.notNull("remote_hash_id")
                    } else {
                        query.isNull("remote_file_id")
                        query.and()
                        query.isNull("remote_hash_id")
                    }
                    // Joins the linked condition to the filter groups that follow.
                    if (filters.isNotEmpty()) {
                        query.and()
                    }
                }

                // Filters are grouped by class, each group is bracketed, and the groups are joined
                // with AND. For example, {FileType(A), FileType(B), InLocalFolder(3)} gives
                // (media_type IN (a, b)) AND (media_folder_id IN (3)).
                val filtersByType = filters.groupBy { it::class }
                filtersByType.entries.forEachIndexed { index, entry ->
                    val (type, list) = entry
                    when (type) {
                        MediaFilter.DateModified::class -> {
                            query.openBracket()
                            // Ranges equal to ALL_TIME add no condition and are dropped.
                            val dateFilters = list.asSequence()
                                .map { it as MediaFilter.DateModified }
                                .filter { it.dateModifiedRange != AutoUploadConfiguration.ALL_TIME }
                                .iterator()
                            while (dateFilters.hasNext()) {
                                val dateFilter = dateFilters.next()
                                query.openBracket()
                                val range = dateFilter.dateModifiedRange
                                // A bound is written only when it narrows ALL_TIME. A range
                                // starting at ALL_TIME.start with an earlier end yields only
                                // date_modified <= end.
                                val hasStart = range.start > AutoUploadConfiguration.ALL_TIME.start
                                if (hasStart) {
                                    query.moreOrEqual(
                                        "date_modified",
                                        range.start.time
                                    )
                                }
                                if (range.endInclusive < AutoUploadConfiguration.ALL_TIME.endInclusive) {
                                    if (hasStart) query.and()
                                    query.lessOrEqual(
                                        "date_modified",
                                        range.endInclusive.time
                                    )
                                }
                                query.closingBracket()
                                // Several date ranges are ANDed, so a row must fall inside all of
                                // them.
                                if (dateFilters.hasNext()) {
                                    query.and()
                                }
                            }
                            query.closingBracket()
                        }
                        MediaFilter.FileType::class -> {
                            query.openBracket()
                            // Several file types collapse into one IN list, so a row may match any
                            // of them.
                            list.map { it as MediaFilter.FileType }
                                .map(MediaFilter.FileType::type)
                                .map { MediaType.getMediaStoreConstant(it) }
                                .let { query.`in`("media_type", it) }
                            query.closingBracket()
                        }
                        MediaFilter.WithNameLike::class -> {
                            query.openBracket()
                            // Each name becomes a prefix pattern (name + "%"). The patterns are
                            // ANDed, so a row's name must start with every given prefix.
                            list.forEachIndexed { nameLikeIndex, nameLikeFilter ->
                                query.like(
                                    "name",
                                    (nameLikeFilter as MediaFilter.WithNameLike).name + "%"
                                )
                                if (nameLikeIndex < list.size - 1) {
                                    query.and()
                                }
                            }
                            query.closingBracket()
                        }
                        MediaFilter.InLocalFolder::class -> {
                            query.openBracket()
                            // Folder ids form one IN list, so any listed folder matches.
                            list.map { it as MediaFilter.InLocalFolder }
                                .map { it.mediaFolderId }
                                .let {
                                    query.`in`("media_folder_id", it)
                                }
                            query.closingBracket()
                        }
                    }
                    // AND is placed only between groups, never after the last one.
                    if (index < filtersByType.size - 1) {
                        query.and()
                    }
                }
                return@computeIfAbsent query
            }
        }

        // Matches when the named parameter is null or equal to the column value.
        private fun QueryWrapper.skipOrEqualTo(column: String, value: Any?): QueryWrapper {
            openBracket()
            // SQLite gives every occurrence of the same named parameter one index, so a single
            // bound value serves both the IS NULL test and the comparison.
            rawString("(@$column IS NULL) OR ($column = @$column)")
            closingBracket()
            return this
        }

        /**
         * The when has no else, so a new MediaField value will not compile until it is given a
         * column here.
         */
        private fun getCacheColumnName(field: MediaField): String {
            return when (field) {
                MediaField.ID -> "id"
                MediaField.MEDIA_FOLDER_ID -> "media_folder_id"
                MediaField.NAME, MediaField.TITLE -> "name"
                MediaField.MEDIA_TYPE -> "media_type"
                MediaField.CONTENT_TYPE -> "content_type"
                MediaField.FILESIZE -> "size"
                MediaField.PATH -> "path"
                MediaField.DATE_MODIFIED -> "date_modified"
                MediaField.DATE_CREATED -> "date_created"
            }
        }
    }
}
