package com.jallevo.user

import androidx.sqlite.db.SupportSQLiteDatabase
import com.jallevo.DatabaseEditor
import com.jallevo.account.User
import com.jallevo.file.CloudEntryUtils

/**
 * The [UserEditor] of [DatabaseUserRepository]. The user goes to its row in Accounts; the used
 * quota is the size of the root folder's row in files_metadata, where the repository reads it from.
 * [onChanged] runs for every change made with notification (after apply() inside a bulk change).
 */
class DatabaseUserEditor(
    database: SupportSQLiteDatabase,
    checkThread: Boolean = true,
    onChanged: (() -> Unit)? = null
) : DatabaseEditor(database, checkThread, onChanged), UserEditor {

    private val userWriter by scopedCloseable {
        database.createInsertUpdateUserWriter()
    }

    private val updateRootFolderSizeStatement by scopedCloseable {
        database.compileStatement(SQL_UPDATE_ROOT_FOLDER_SIZE.sql)
    }

    /**
     * With notify false the row is written without running the change callback.
     */
    override fun setUser(user: User, notify: Boolean): Boolean {
        val changed = userWriter.write(user)
        return if (notify) notifyOnChange(changed) else changed
    }

    override fun setUsedQuota(usedQuota: Long): Boolean {
        return notifyOnChange(updateRootFolderSize(usedQuota))
    }

    /**
     * Adds [usedQuota] (which may be negative) to the stored size; false when the root folder has
     * no row yet.
     */
    override fun incrementUsedQuota(usedQuota: Long): Boolean {
        val currentSize = database.query(SQL_SELECT_ROOT_FOLDER_SIZE.sql, arrayOf<Any?>(ROOT_FOLDER_ID)).use { cursor ->
            if (cursor.moveToFirst()) cursor.getLong(0) else null
        } ?: return false
        return notifyOnChange(updateRootFolderSize(currentSize + usedQuota))
    }

    private fun updateRootFolderSize(size: Long): Boolean {
        val statement = updateRootFolderSizeStatement
        statement.clearBindings()
        statement.bindLong(1, size)
        statement.bindString(2, ROOT_FOLDER_ID)
        return statement.executeUpdateDelete() > 0
    }

    private companion object {
        private val ROOT_FOLDER_ID: String = CloudEntryUtils.getFolderAsId(0L)
    }
}
