/*
 * Reads file collections and their ordered entries from a SQLite database and turns cursor rows
 * into FileCollection and RemoteFile objects through two converters. Fixed queries are built
 * lazily once as snapshots. Each call takes mutate() of a template and sets its arguments by
 * index. Methods that walk cursors run the query in async inside coroutineScope and cancel a
 * CancellationSignal when that job ends, so a cancelled coroutine can stop both the database query
 * and the row loops. Single-value lookups go through executeQueryForLong, and a
 * SQLiteDoneException, raised when no row matches, becomes a false, -1 or not-found exception
 * depending on the method.
 */
package com.jallevo.file.internal

import android.database.sqlite.SQLiteDoneException
import android.os.CancellationSignal
import androidx.sqlite.db.SupportSQLiteDatabase
import androidx.sqlite.db.SupportSQLiteOpenHelper
import com.jallevo.database.EntityConverter
import com.jallevo.database.Query
import com.jallevo.database.QueryWrapper
import com.jallevo.database.executeQueryForLong
import com.jallevo.database.fileIdAtFileCollectionPosition
import com.jallevo.database.filterCollectionByLocal
import com.jallevo.database.filterCollectionByName
import com.jallevo.database.filterCollectionsByType
import com.jallevo.database.orderByFileCollectionPosition
import com.jallevo.database.positionOfFileInFileCollection
import com.jallevo.database.queryCollectionContainsFile
import com.jallevo.database.selectFileCollections
import com.jallevo.database.selectFileInCollectionAtPosition
import com.jallevo.database.selectFilesInCollection
import com.jallevo.database.snapshot
import com.jallevo.file.CloudEntryNotFoundException
import com.jallevo.file.FileCollection
import com.jallevo.file.FileCollectionNotFoundException
import com.jallevo.file.FileCollectionStore
import com.jallevo.file.RemoteFile
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.runBlocking

/**
 * At least one of externalDatabase and openHelper must be non-null, and externalDatabase wins when
 * both are given. The entry queries select entityProjection and hand their rows to
 * entityConverter, so the two must describe the same columns.
 */
internal class DatabaseFileCollectionStoreLoader<T : RemoteFile>(
    private val openHelper: SupportSQLiteOpenHelper?,
    private val externalDatabase: SupportSQLiteDatabase?,
    private val entityProjection: List<String>,
    private val entityConverter: EntityConverter<out T>
) : FileCollectionStore.Loader<T> {

    /**
     * Converts collection rows and also reads the collection id from a row so its entries can be
     * loaded while the cursor is still on that row.
     */
    private val fileCollectionEntityConverter = FileCollectionEntityConverter<T>()

    /**
     * PUBLICATION lets concurrent first readers each build the query, but all of them then use the
     * single value that was stored first.
     */
    private val allCollectionsQuery: Query by lazy(LazyThreadSafetyMode.PUBLICATION) {
        QueryWrapper().selectFileCollections(
            FileCollectionEntityConverter.projection
        ).snapshot()
    }

    /**
     * Used when localOnly is false; allLocalCollectionsQuery below is the true counterpart.
     */
    private val allRemoteCollectionsQuery: Query by lazy(LazyThreadSafetyMode.PUBLICATION) {
        QueryWrapper().selectFileCollections(
            FileCollectionEntityConverter.projection
        ).where().isEqualTo("local", false).snapshot()
    }

    private val allLocalCollectionsQuery: Query by lazy(LazyThreadSafetyMode.PUBLICATION) {
        QueryWrapper().selectFileCollections(
            FileCollectionEntityConverter.projection
        ).where().isEqualTo("local", true).snapshot()
    }

    /**
     * Argument 0 is the collection id placeholder, and loadCollectionEntries replaces it. Ordering
     * by position makes entry lists follow the collection's order.
     */
    private val collectionEntriesQuery: Query by lazy {
        QueryWrapper()
            .selectFilesInCollection(FALSE_ID, entityProjection)
            .orderByFileCollectionPosition()
            .snapshot()
    }

    /**
     * Argument 0 is the collection id and argument 1 the file id, both set in contains.
     */
    private val containsQueryTemplate: Query by lazy {
        queryCollectionContainsFile(FALSE_ID, FALSE_ID).snapshot()
    }

    /**
     * Argument 0 is the collection id and argument 1 the position, which the 0 placeholder stands
     * for.
     */
    private val entryAtPositionQuery: Query by lazy {
        QueryWrapper().selectFileInCollectionAtPosition(
            FALSE_ID,
            0,
            entityProjection
        ).snapshot()
    }

    /**
     * Reads only the type column of the row whose collection_id is bound at argument 0. The value
     * is read as a long and mapped by Type.withValue.
     */
    private val typeOfQueryTemplate: Query by lazy {
        QueryWrapper().selectFileCollections(listOf("type"))
            .where().isEqualTo("collection_id", -1).limit(1)
            .snapshot()
    }

    /**
     * The local flag is read as a long, and isLocalOnly treats any value above zero as true.
     */
    private val isLocalOnlyQueryTemplate: Query by lazy {
        QueryWrapper().selectFileCollections(listOf("local"))
            .where().isEqualTo("collection_id", -1).limit(1)
            .snapshot()
    }

    /**
     * Evaluated on every access, so each use asks openHelper for its readable database again when
     * no external database was given.
     */
    private val database: SupportSQLiteDatabase
        get() = externalDatabase ?: openHelper!!.readableDatabase

    /**
     * localOnly null lists every collection, true only local ones and false only remote ones. With
     * withEntries, each row triggers a second query for that collection's entries.
     */
    override suspend fun allCollections(withEntries: Boolean, localOnly: Boolean?): List<FileCollection<T>> {
        return coroutineScope {
            val cancellationSignal = CancellationSignal()
            val result = async {
                val query = when (localOnly) {
                    null -> allCollectionsQuery
                    true -> allLocalCollectionsQuery
                    false -> allRemoteCollectionsQuery
                }
                database.query(query, cancellationSignal).use { cursor ->
                    val collectionList = ArrayList<FileCollection<T>>()
                    while (cursor.moveToNext()) {
                        // Checked before each row so that a cancellation stops a long scan between
                        // rows and not only inside the database call.
                        cancellationSignal?.throwIfCanceled()
                        val entries = if (withEntries) {
                            val collectionId = fileCollectionEntityConverter.getCollectionId(cursor)
                            // The nested entry query shares the outer signal, so one cancellation
                            // stops both.
                            loadCollectionEntries(collectionId, cancellationSignal)
                        } else null
                        collectionList.add(fileCollectionEntityConverter.convert(cursor, entries))
                    }
                    collectionList
                }
            }

            // This runs when the async job completes, fails or is cancelled. Cancelling the signal
            // interrupts a query that is still running.
            result.invokeOnCompletion {
                cancellationSignal.cancel()
            }

            result.await()
        }
    }

    /**
     * A count above zero means the file is in the collection. If the query yields no row, it
     * returns false rather than failing.
     */
    override suspend fun contains(collectionId: Long, fileId: Long): Boolean {
        val query = containsQueryTemplate.mutate()
        query.set(0, collectionId)
        query.set(1, fileId)

        return try {
            database.executeQueryForLong(query) > 0
        } catch (e: SQLiteDoneException) {
            false
        }
    }

    /**
     * The same async and signal pattern as allCollections, with no check that the collection
     * exists, so an unknown id may simply yield an empty list.
     */
    override suspend fun entries(collectionId: Long): List<T> {
        return coroutineScope {
            val cancellationSignal = CancellationSignal()
            val result = async {
                loadCollectionEntries(collectionId, cancellationSignal)
            }

            result.invokeOnCompletion {
                cancellationSignal.cancel()
            }

            result.await()
        }
    }

    /**
     * An empty cursor, for example a position past the last entry, throws NoSuchElementException.
     * More than one row fails the check with IllegalStateException.
     */
    override suspend fun entryAtPosition(collectionId: Long, position: Int): T {
        return coroutineScope {
            val cancellationSignal = CancellationSignal()
            val result = async {
                database.query(
                    entryAtPositionQuery.mutate().apply {
                        set(0, collectionId)
                        set(1, position)
                    },
                    cancellationSignal
                ).use { cursor ->
                    val count = cursor.count
                    check(count <= 1) { "Too many rows in cursor, expected 1, but was $count." }
                    cursor.takeIf { cursor.moveToFirst() }?.let { entityConverter.convert(it) }
                        ?: throw NoSuchElementException("Cursor is empty.")
                }
            }

            result.invokeOnCompletion {
                cancellationSignal.cancel()
            }

            result.await()
        }
    }

    /**
     * A non-exclusive transaction wraps the existence check and the id lookup so both read the
     * same database state.
     */
    override suspend fun fileIdAtPosition(collectionId: Long, position: Int): Long {
        return try {
            val transactionDatabase = database
            transactionDatabase.beginTransactionNonExclusive()
            try {
                // Fails with FileCollectionNotFoundException when the collection does not exist.
                runBlocking { typeOf(collectionId) }
                // If the collection exists but has no file at the position, the
                // SQLiteDoneException raised here becomes CloudEntryNotFoundException. Only that
                // exception is translated, so a FileCollectionNotFoundException from typeOf passes
                // through unchanged.
                val fileId = database.executeQueryForLong(
                    fileIdAtFileCollectionPosition(
                        collectionId,
                        position
                    )
                )
                // This is reached only when both lookups succeed. endTransaction in finally closes
                // the transaction on every path.
                transactionDatabase.setTransactionSuccessful()
                fileId
            } finally {
                transactionDatabase.endTransaction()
            }
        } catch (e: SQLiteDoneException) {
            throw CloudEntryNotFoundException()
        }
    }

    /**
     * No matching row means the collection is unknown, which raises
     * FileCollectionNotFoundException instead of returning false.
     */
    override suspend fun isLocalOnly(collectionId: Long): Boolean {
        return try {
            val query = isLocalOnlyQueryTemplate.mutate()
            query.set(0, collectionId)

            database.executeQueryForLong(query) > 0
        } catch (e: SQLiteDoneException) {
            throw FileCollectionNotFoundException(collectionId)
        }
    }

    /**
     * A missing collection raises FileCollectionNotFoundException through typeOf. A file that is
     * absent from an existing collection returns -1. The long position is narrowed with toInt.
     */
    override suspend fun positionOf(collectionId: Long, fileId: Long): Int {
        return try {
            val transactionDatabase = database
            transactionDatabase.beginTransactionNonExclusive()
            try {
                // Fails with FileCollectionNotFoundException when the collection does not exist.
                runBlocking { typeOf(collectionId) }
                val position = database.executeQueryForLong(
                    positionOfFileInFileCollection(
                        collectionId,
                        fileId
                    )
                ).toInt()
                transactionDatabase.setTransactionSuccessful()
                position
            } finally {
                transactionDatabase.endTransaction()
            }
        } catch (e: SQLiteDoneException) {
            -1
        }
    }

    /**
     * The stored type number is converted by Type.withValue, and a collection id with no row
     * raises FileCollectionNotFoundException.
     */
    override suspend fun typeOf(collectionId: Long): FileCollection.Type {
        return try {
            val query = typeOfQueryTemplate.mutate()
            query.set(0, collectionId)
            FileCollection.Type.withValue(database.executeQueryForLong(query))
        } catch (e: SQLiteDoneException) {
            throw FileCollectionNotFoundException(collectionId)
        }
    }

    /**
     * Builds its query fresh on each call, filtering file_collections by collection_id. An unknown
     * id throws NoSuchElementException, not FileCollectionNotFoundException. More than one row
     * fails the check.
     */
    override suspend fun withId(collectionId: Long, withEntries: Boolean): FileCollection<T> {
        return coroutineScope {
            val query = QueryWrapper()
                .select(FileCollectionEntityConverter.projection)
                .from("file_collections")
                .where().isEqualTo("collection_id", collectionId)
            val cancellationSignal = CancellationSignal()
            val result = async {
                database.query(query, cancellationSignal).use { cursor ->
                    val count = cursor.count
                    check(count <= 1) { "Too many rows in cursor, expected 1, but was $count." }
                    // The collection id is read from the row before convert runs, while the cursor
                    // still points at it.
                    val collection = if (cursor.moveToFirst()) {
                        val entries = if (withEntries) {
                            val entriesCollectionId = fileCollectionEntityConverter.getCollectionId(cursor)
                            loadCollectionEntries(entriesCollectionId, cancellationSignal)
                        } else null
                        fileCollectionEntityConverter.convert(cursor, entries)
                    } else null
                    collection ?: throw NoSuchElementException("Cursor is empty.")
                }
            }

            result.invokeOnCompletion {
                cancellationSignal.cancel()
            }

            result.await()
        }
    }

    /**
     * A null type or localOnly adds no condition for that column. For example, type null with
     * localOnly true gives name AND local. limit(1) caps the result at one row, and no match
     * returns null.
     */
    override suspend fun withName(
        name: String,
        type: FileCollection.Type?,
        localOnly: Boolean?,
        withEntries: Boolean
    ): FileCollection<T>? {
        return coroutineScope {
            val query = QueryWrapper().selectFileCollections(FileCollectionEntityConverter.projection)
                .where()
                .filterCollectionByName(name).also { where ->
                    type?.let {
                        where.and().filterCollectionsByType(it.value)
                    }
                    localOnly?.let {
                        where.and().filterCollectionByLocal(it)
                    }
                }.limit(1)
            val cancellationSignal = CancellationSignal()
            val result = async {
                database.query(query, cancellationSignal).use { cursor ->
                    val count = cursor.count
                    check(count <= 1) { "Too many rows in cursor, expected 1, but was $count." }
                    if (cursor.moveToFirst()) {
                        val entries = if (withEntries) {
                            val collectionId = fileCollectionEntityConverter.getCollectionId(cursor)
                            loadCollectionEntries(collectionId, cancellationSignal)
                        } else null
                        fileCollectionEntityConverter.convert(cursor, entries)
                    } else null
                }
            }

            result.invokeOnCompletion {
                cancellationSignal.cancel()
            }

            result.await()
        }
    }

    /**
     * Blocking, not suspend: it runs on the caller's thread, so every async caller above runs it
     * inside its job. A null signal disables the per-row cancellation check.
     */
    private fun loadCollectionEntries(
        collectionId: Long,
        signal: CancellationSignal?
    ): List<T> {
        // Only argument 0 is replaced, so the position ordering of the template is kept and the
        // list comes back in collection order.
        val query = collectionEntriesQuery.mutate()
        query.set(0, collectionId)
        return database.query(query, signal).use { cursor ->
            mutableListOf<T>().also { list ->
                while (cursor.moveToNext()) {
                    signal?.throwIfCanceled()
                    list.add(entityConverter.convert(cursor))
                }
            }
        }
    }

    companion object {
        // Placeholder id in query templates, replaced through mutate() before execution.
        private const val FALSE_ID = -1L
    }
}
