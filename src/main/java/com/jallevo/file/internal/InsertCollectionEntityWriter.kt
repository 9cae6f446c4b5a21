/*
 * Inserts file collection rows through two lazily compiled insert statements: one for local-only
 * collections and one for collections that carry a server entry id. Each statement is compiled on
 * first use and handed to a shared Disposable, so close() releases whichever of them were created.
 * insert() checks the id and ownership rules and then picks the statement from the local flag.
 */
package com.jallevo.file.internal

import android.database.sqlite.SQLiteConstraintException
import androidx.sqlite.db.SupportSQLiteDatabase
import com.jallevo.database.bindBoolean
import com.jallevo.database.bindDate
import com.jallevo.file.FileCollection
import com.jallevo.utils.Disposable
import com.jallevo.utils.close
import com.jallevo.utils.plusAssign
import java.io.Closeable
import java.util.Date

class InsertCollectionEntityWriter(database: SupportSQLiteDatabase) : Closeable {

    private val disposable = Disposable.create()
    /**
     * Passing the Disposable as the lazy lock means concurrent first callers compile the statement
     * once, synchronized on that object.
     */
    private val localCollectionSupportSQLiteStatement by lazy(disposable) {
        database.compileStatement(SQL_INSERT_LOCAL_COLLECTION)
                .also {
                    // Register the statement for disposal, or close it right away if already disposed.
                    if (!disposable.isDisposed) {
                        disposable += it
                    } else {
                        it.close(true)
                    }
                }
    }
    private val remoteCollectionSupportSQLiteStatement by lazy(disposable) {
        database.compileStatement(SQL_INSERT_COLLECTION)
                .also {
                    if (!disposable.isDisposed) {
                        disposable += it
                    } else {
                        it.close(true)
                    }
                }
    }

    override fun close() {
        disposable.dispose()
    }

    /**
     * Inserts a file collection represented by the specified parameters in the database.
     */
    fun insert(entryId: Long?,
               name: String,
               type: FileCollection.Type,
               created: Date = Date(),
               modified: Date = created,
               readOnly: Boolean,
               local: Boolean = entryId == null,
               isMine: Boolean = local,
               accessState: Int = -1): Long {
        // The parameter defaults keep these rules unless a caller overrides them. A null entryId
        // makes local and isMine true, while entryId 42 makes both false.
        require((entryId == null) == local) { "Collection id should be non-null for non-local file collections." }
        // This is the same as !local || isMine, so a local collection with isMine = false fails
        // with IllegalArgumentException.
        require(!local || (local && isMine)) { "Local-only collections are always owned by the current account." }

        if (local) {
            with(localCollectionSupportSQLiteStatement) {
                // The compiled statement is reused across calls, so clearing drops values bound by
                // the previous insert.
                clearBindings()
                bindString(1, name)
                bindLong(2, type.value.toLong())
                bindDate(3, created)
                bindDate(4, modified)
                bindBoolean(5, readOnly)

                // Retry on constraint violations, giving up after 5 attempts.
                var result: Long? = null
                var attempts = 0
                // A constraint failure leaves result null and reruns the same bindings. Failures 1
                // to 4 are swallowed, and the fifth is rethrown.
                while (result == null) {
                    try {
                        result = executeInsert()
                    } catch (e: SQLiteConstraintException) {
                        if (++attempts == 5) {
                            throw e
                        }
                    }
                }
                return result
            }
        } else {
            with(remoteCollectionSupportSQLiteStatement) {
                clearBindings()
                // The first require guarantees entryId is non-null whenever local is false.
                bindLong(1, entryId!!)
                bindString(2, name)
                bindLong(3, type.value.toLong())
                bindDate(4, created)
                bindDate(5, modified)
                bindBoolean(6, readOnly)
                bindBoolean(7, local)
                bindBoolean(8, isMine)
                bindLong(9, accessState.toLong())
                return executeInsert()
            }
        }
    }

}
