/*
 * Keeps file collections and their ordered entries in a SQLite database. Inserts, updates and
 * whole-collection deletes go through writer objects held by the editor. Clears and bulk deletes
 * are built as QueryWrapper statements and run directly. Entry edits (add, remove, move) run in a
 * batch from the DatabaseEditor base. When nothing is pending, a method opens its own batch with
 * begin and ends it with apply or abort; otherwise it runs inside the caller's batch and leaves
 * committing to the caller. Each method calls notifyChanged only when it reports a change.
 */
package com.jallevo.file.internal

import android.database.sqlite.SQLiteConstraintException
import androidx.sqlite.db.SupportSQLiteDatabase
import com.jallevo.DatabaseEditor
import com.jallevo.database.EntityConverter
import com.jallevo.database.QueryWrapper
import com.jallevo.database.compile
import com.jallevo.file.CloudEntryNotFoundException
import com.jallevo.file.FileCollection
import com.jallevo.file.FileCollectionStore
import com.jallevo.file.RemoteFile
import java.util.Date
import kotlinx.coroutines.runBlocking

internal class DatabaseFileCollectionStoreEditor<T : RemoteFile>(
    database: SupportSQLiteDatabase,
    entityProjection: List<String>,
    entityConverter: EntityConverter<out T>,
    closeDatabaseWithEditor : Boolean = true,
    onUpdatedListener:(() -> Unit)? = null
) : DatabaseEditor(database, closeDatabaseWithEditor, onUpdatedListener), FileCollectionStore.Editor<T> {

    private val insertCollectionWriter by scopedCloseable {
        InsertCollectionEntityWriter(database)
    }

    private val updateCollectionWriter by scopedCloseable {
        database.createFileCollectionUpdateWriter<T>()
    }

    private val deleteCollectionWriter by scopedCloseable {
        database.createFileCollectionDeleteWriter()
    }

    /**
     * Built on the first load() call and then reused. It shares this editor's database, projection
     * and converter, and moveEntry uses it to turn positions into file ids.
     */
    private val loader: DatabaseFileCollectionStoreLoader<T> by lazy {
        DatabaseFileCollectionStoreLoader(null,
                database,
                entityProjection,
                entityConverter)
    }

    override fun insert(id: Long?,
                        name: String,
                        type: FileCollection.Type,
                        created: Date,
                        modified: Date,
                        readOnly: Boolean,
                        localOnly: Boolean,
                        mine: Boolean,
                        size: Int): Long {
        // Only a positive id counts as an inserted row, so zero or a negative result returns
        // without notifying.
        return insertCollectionWriter.insert(id, name, type, created, modified, readOnly, localOnly, mine, size)
                .also { collectionId ->
                    if (collectionId > 0) {
                        notifyChanged()
                    }
                }
    }

    /**
     * Constraint violations, such as a duplicate id, and a non-positive id become false; any
     * other failure still propagates.
     */
    override fun insert(value: FileCollection<out T>): Boolean {
        return try {
            insert(value.id, value.name, value.type, value.created, value.modified,
                    value.readOnly, value.localOnly, value.isMine, value.size) > 0
        }catch (e:SQLiteConstraintException){
            false
        }
    }

    override fun clear(collectionId: Long): Boolean {
        // Removes only the collection's rows in file_collection_entries and leaves the collection
        // itself. An already empty collection deletes nothing, returns false and notifies no one.
        return QueryWrapper()
                .delete()
                .from("file_collection_entries")
                .where()
                .isEqualTo("collection_id", collectionId)
                .compile(database)
                .use { deleteQuery ->
                    deleteQuery.executeUpdateDelete()
                }.let { rowsDeleted ->
                    rowsDeleted > 0
                }.also { deleted ->
                    if(deleted){
                        notifyChanged()
                    }
                }
    }

    override fun delete(collectionId: Long): Boolean {
        // Whether a row existed is decided by the delete writer, and its result alone drives the
        // notification.
        return deleteCollectionWriter.write(collectionId).also { deleted ->
            if(deleted){
                notifyChanged()
            }
        }
    }

    override fun deleteAll(type: FileCollection.Type?, localOnly: Boolean?): Boolean {
        // Both filters are joined with AND. For example, type set and localOnly null gives "where
        // type = ?". Both null adds no where clause, so every row of file_collections is deleted.
        return QueryWrapper()
                .delete()
                .from("file_collections")
                .apply {
                    if(type != null || localOnly != null){
                        where()
                        type?.let { type ->
                            isEqualTo("type", type)
                            // The AND is added only when a second condition follows, so a lone
                            // type filter is never left with a dangling AND.
                            if(localOnly != null){
                                and()
                            }
                        }
                        localOnly?.let { localOnly ->
                            isEqualTo("local", localOnly)
                        }
                    }
                }
                .compile(database)
                .use { query -> query.executeUpdateDelete() }
                .let { rows -> rows > 0 }
                .also { deleted ->
                    if (deleted) {
                        notifyChanged()
                    }
                }
    }

    override fun load(): FileCollectionStore.Loader<T> {
        // Returns the same lazily built loader on every call.
        return loader
    }


    override fun moveAfter(collectionId: Long, fileId: Long, afterFileId: Long): Boolean {
        // With no pending batch, the move runs in its own batch: it is applied when the move
        // succeeds and aborted on false. Aborting undoes the entry removal that
        // moveAfterNoTransaction may already have done.
        return if (!hasPending()) {
            begin()
            try {
                moveAfterNoTransaction(collectionId, fileId, afterFileId).also { cached ->
                    if (cached) {
                        apply()
                    } else {
                        abort()
                    }
                }

            } catch (ex: Throwable) {
                // If abort itself fails, that failure is attached as suppressed, so the original
                // exception is the one rethrown.
                try {
                    abort()
                } catch (abortError: Exception) {
                    ex.addSuppressed(abortError)
                }
                throw ex
            }
        } else {
            moveAfterNoTransaction(collectionId, fileId, afterFileId)
        }.also { cached ->
            if (cached) {
                notifyChanged()
            }
        }
    }

    override fun moveBefore(collectionId: Long, fileId: Long, beforeFileId: Long): Boolean {
        // Same batch handling as moveAfter, with the file placed before beforeFileId instead.
        return if (!hasPending()) {
            begin()
            try {
                moveBeforeNoTransaction(collectionId, fileId, beforeFileId).also { cached ->
                    if (cached) {
                        apply()
                    } else {
                        abort()
                    }
                }
            } catch (ex: Throwable) {
                try {
                    abort()
                } catch (abortError: Exception) {
                    ex.addSuppressed(abortError)
                }
                throw ex
            }
        } else {
            moveBeforeNoTransaction(collectionId, fileId, beforeFileId)
        }.also { changed ->
            if (changed) {
                notifyChanged()
            }
        }
    }

    @Throws(InterruptedException::class)
    override fun moveEntry(collectionId: Long, from: Int, to: Int): Boolean {
        // Equal positions are a no-op: no batch is opened and no notification is sent.
        if (from == to) {
            return false
        }

        // Positions are resolved to file ids; moving forward inserts after the target, backward before it.
        return if (!hasPending()) {
            begin()
            try {
                try {
                    // runBlocking blocks this thread until the loader answers. Both ids are
                    // resolved before anything is removed, so a bad position changes nothing.
                    val start = runBlocking {
                        load().fileIdAtPosition(collectionId, from)
                    }
                    val end = runBlocking {
                        load().fileIdAtPosition(collectionId, to)
                    }
                    // Example: from=2, to=5 removes the file at position 2 and reinserts it after
                    // the file that was at 5. From=5, to=2 reinserts it before the file at 2, so
                    // the moved file ends at the target position.
                    if (from.compareTo(to) < 0) {
                        moveAfterNoTransaction(collectionId, start, end)
                    } else {
                        moveBeforeNoTransaction(collectionId, start, end)
                    }
                } catch (ex: CloudEntryNotFoundException) {
                    false
                }.also { cached ->
                    if (cached) {
                        apply()
                    } else {
                        abort()
                    }
                }
            } catch (ex: Throwable) {
                try {
                    abort()
                } catch (abortError: Exception) {
                    ex.addSuppressed(abortError)
                }
                throw ex
            }
        } else {
            // Inside the caller's batch there is no apply or abort here; a false result leaves any
            // partial work for the caller to settle.
            try {
                val start = runBlocking {
                    load().fileIdAtPosition(collectionId, from)
                }
                val end = runBlocking {
                    load().fileIdAtPosition(collectionId, to)
                }
                if (from.compareTo(to) < 0) {
                    moveAfterNoTransaction(collectionId, start, end)
                } else {
                    moveBeforeNoTransaction(collectionId, start, end)
                }
            } catch (ex: CloudEntryNotFoundException) {
                false
            }
        }.also { cached ->
            if (cached) {
                notifyChanged()
            }
        }

    }

    override fun removeEntries(collectionId: Long, fileIds: Iterable<Long>): Boolean {
        // One delete writer serves every id and is closed when done. The result is true if at
        // least one id was removed, so an empty or unknown list gives false.
        return database.createFileCollectionEntryDeleteWriter(collectionId).use { deleteWriter ->
            var deleted = false
            if (hasPending()) {
                for (file in fileIds) {
                    if (deleteWriter.write(file)) {
                        deleted = true
                    }
                }
            } else {
                // If any write throws, the whole batch is aborted, so none of this call's removals
                // are kept.
                begin(null)
                try {
                    for (file in fileIds) {
                        if (deleteWriter.write(file)) {
                            deleted = true
                        }
                    }
                    apply()
                } catch (ex: Throwable) {
                    try {
                        abort()
                    } catch (abortError: Exception) {
                        ex.addSuppressed(abortError)
                    }
                    throw ex
                }
            }
            deleted
        }.also {
            if (it) {
                notifyChanged()
            }
        }
    }

    override fun addEntries(collectionId: Long, fileIds: Iterable<Long>): Boolean {
        // Mirrors removeEntries with an append writer. Ids are written in iteration order, and the
        // result is true if any write reports success.
        return database.createFileCollectionEntryAppendWriter(collectionId).use { appendWriter ->
            var appended = false
            if (hasPending()) {
                for (file in fileIds) {
                    if (appendWriter.write(file)) {
                        appended = true
                    }
                }
            } else {
                begin(null)
                try {
                    for (file in fileIds) {
                        if (appendWriter.write(file)) {
                            appended = true
                        }
                    }
                    apply()
                } catch (ex: Throwable) {
                    try {
                        abort()
                    } catch (abortError: Exception) {
                        ex.addSuppressed(abortError)
                    }
                    throw ex
                }
            }
            appended
        }.also { appended ->
            if (appended) {
                notifyChanged()
            }
        }
    }

    override fun rename(collectionId: Long, newName: String): Boolean {
        // Notifies only when the rename reports a change.
        return database.renameFileCollection(collectionId, newName).also { changed ->
            if(changed){
                notifyChanged()
            }
        }
    }

    override fun update(value: FileCollection<out T>): Boolean {
        // The update writer decides whether anything changed, and only then is the change
        // announced.
        return updateCollectionWriter.write(value).also { updated ->
            if(updated){
                notifyChanged()
            }
        }
    }

    private fun moveAfterNoTransaction(collectionId: Long,
                                       fileId: Long,
                                       afterFileId: Long): Boolean {
        // The entry is removed first and reinserted after afterFileId. If fileId is not in the
        // collection, nothing is inserted and false is returned.
        return if (removeEntryNoTransaction(collectionId, fileId)) {
            database.createFileCollectionEntryInsertAfterWriter(collectionId, afterFileId)
                    .use { insertWriter ->
                        insertWriter.write(fileId)
                    }
        } else {
            false
        }
    }

    private fun moveBeforeNoTransaction(collectionId: Long,
                                        fileId: Long,
                                        beforeFileId: Long): Boolean {
        return if (removeEntryNoTransaction(collectionId, fileId)) {
            // Same remove-then-reinsert sequence as moveAfterNoTransaction, anchored before
            // beforeFileId.
            database.createFileCollectionEntryInsertBeforeWriter(collectionId, beforeFileId)
                    .use { insertWriter ->
                        insertWriter.write(fileId)
                    }
        } else {
            false
        }
    }

    private fun removeEntryNoTransaction(collectionId: Long, file: Long): Boolean {
        // A fresh delete writer is created and closed for each single removal.
        return database.createFileCollectionEntryDeleteWriter(collectionId).use { deleteWriter ->
            deleteWriter.write(file)
        }
    }
}
