/*
 * Implements the write side of a cloud-entry store on a SQLite database. Entry inserts, updates
 * and deletes go through entity writers, while the date, backup-flag and permission updates reuse
 * compiled statements kept in fields. Every mutating method returns whether any row changed and
 * calls notifyChanged only in that case, so observers are not woken by no-op writes. Subclasses
 * fix the entry type and supply the loader and the insert and update writers.
 */
package com.jallevo.file.internal

import androidx.sqlite.db.SupportSQLiteDatabase
import com.jallevo.DatabaseEditor
import com.jallevo.database.CloseableEntityWriter
import com.jallevo.database.QueryWrapper
import com.jallevo.database.bindBoolean
import com.jallevo.database.compile
import com.jallevo.file.CloudEntry
import com.jallevo.file.CloudEntryLoader
import com.jallevo.file.CloudEntryStoreEditor
import com.jallevo.file.CloudEntryUtils

/**
 * observeChanges and onChanged are passed unchanged to DatabaseEditor; this class only decides
 * when notifyChanged is called.
 */
abstract class DatabaseCloudEntryEditor<T : CloudEntry>(
    database: SupportSQLiteDatabase,
    observeChanges: Boolean = true,
    onChanged: (() -> Unit)? = null) : DatabaseEditor(database, observeChanges, onChanged), CloudEntryStoreEditor<T> {

    private val deleteWriter by scopedCloseable {
        database.createCloudEntryIdDeleteWriter()
    }
    private val updateFolderPermissionsStatement by scopedCloseable {
        database.compileStatement(SQL_UPDATE_FOLDER_PERMISSIONS)
    }
    private val updateFolderIsBackupRecursiveStatement by scopedCloseable {
        database.compileStatement(SQL_UPDATE_FOLDER_IS_BACKUP_RECURSIVE)
    }
    private val updateFilePermisisonsStatement by scopedCloseable {
        database.compileStatement(SQL_UPDATE_FILE_PERMISSIONS)
    }
    private val updateFolderModifiedStatement by scopedCloseable {
        database.compileStatement(SQL_UPDATE_FOLDER_MODIFIED)
    }
    private val hasEntryQuery: String by lazy {
        QueryWrapper()
            .select().count()
            .from("files_metadata")
            .where().isEqualTo("id", null)
            .limit(1)
            .sql
    }

    private fun hasEntry(entryId: String) = database.compileStatement(hasEntryQuery).use {
        it.bindString(1, entryId)
        it.simpleQueryForLong() > 0
    }

    /**
     * Removes every files_metadata row except the one whose id is "d0", so that row survives a
     * clear; if no other rows existed the delete count is 0, false is returned and nothing is
     * notified.
     */
    override fun clearAll(): Boolean {
        return QueryWrapper()
            .delete()
            .from("files_metadata")
            .where().notEquals("id", "d0")
            .compile(database)
            .use {
                it.executeUpdateDelete() > 0
            }.also { changed ->
                if (changed) notifyChanged()
            }
    }

    /**
     * The writer's boolean result is taken as the changed flag, so deleting an id that is not
     * stored gives no notification if the writer reports false.
     */
    override fun delete(entryId: String): Boolean {
        return deleteWriter.write(entryId).also { changed ->
            if (changed) notifyChanged()
        }
    }

    abstract val cloudEntryLoader: CloudEntryLoader<T>

    abstract val insertWriter: CloseableEntityWriter<T>

    abstract val updateWriter: CloseableEntityWriter<T>

    override fun insert(entry: T): Boolean {
        return insertWriter.write(entry).also { changed ->
            if (changed) notifyChanged()
        }
    }

    /**
     * Hands back the subclass's cloudEntryLoader; no query runs here.
     */
    override fun load(): CloudEntryLoader<T> {
        return cloudEntryLoader
    }

    override fun update(entry: T): Boolean {
        return updateWriter.write(entry).also { changed ->
            if (changed) notifyChanged()
        }
    }

    override fun updateDateModified(folderId: Long, modified: Long): Boolean {
        return updateFolderModifiedStatement.run {
            // The statement is reused between calls, so old bindings are cleared first;
            // updateDateModified(7, 1000) binds 1000 to the first placeholder and 7 to the second.
            clearBindings()
            bindLong(1, modified)
            bindLong(2, folderId)
            executeUpdateDelete() > 0
        }.also { changed ->
            if (changed) notifyChanged()
        }
    }

    override fun updateFolderContentBackupFlags(folderId: Long, isBackup: Boolean): Boolean {
        return updateFolderIsBackupRecursiveStatement.run {
            clearBindings()
            // The folder id fills both of the first two placeholders, with the backup flag third.
            bindLong(1, folderId)
            bindLong(2, folderId)
            bindBoolean(3, isBackup)
            executeUpdateDelete() > 0
        }.also { changed ->
            if (changed) notifyChanged()
        }
    }

    override fun updatePermissions(entryId: String, canRead: Boolean, canWrite: Boolean, canCreate: Boolean, canDelete: Boolean, canShareOut: Boolean): Boolean {
        // The id is checked before either statement is touched.
        CloudEntryUtils.checkIsCloudEntryId(entryId)

        // The two branches bind in different orders: the folder statement takes the numeric folder
        // id and the string id ahead of the five flags, while the file statement takes the flags
        // first and the id last, so each bind order must match its own SQL.
        val changed = if (CloudEntryUtils.isFolderId(entryId)) {
            val folderId = CloudEntryUtils.getAsFolderId(entryId)
            updateFolderPermissionsStatement.run {
                clearBindings()
                bindLong(1, folderId)
                bindString(2, entryId)
                bindBoolean(3, canRead)
                bindBoolean(4, canWrite)
                bindBoolean(5, canCreate)
                bindBoolean(6, canDelete)
                bindBoolean(7, canShareOut)
                executeUpdateDelete() > 0
            }
        } else {
            updateFilePermisisonsStatement.run {
                clearBindings()
                bindBoolean(1, canRead)
                bindBoolean(2, canWrite)
                bindBoolean(3, canCreate)
                bindBoolean(4, canDelete)
                bindBoolean(5, canShareOut)
                bindString(6, entryId)
                executeUpdateDelete() > 0
            }
        }

        // Same rule as the other mutators: notify only when a row was updated.
        if (changed) notifyChanged()
        return changed
    }
}
