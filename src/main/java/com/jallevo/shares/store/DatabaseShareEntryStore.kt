/*
 * Stores share entries in the three share tables through an editor that dispatches on the entry's
 * interface type. Each table and statement kind has its own writer, held by a scopedCloseable
 * delegate. The store-level add, remove and update each open a new editor, run one change through
 * execute, and close the editor with use. Callers that batch several changes can take edit()
 * themselves. load returns a loader over the open helper.
 */
package com.jallevo.shares.store

import androidx.sqlite.db.SupportSQLiteDatabase
import androidx.sqlite.db.SupportSQLiteOpenHelper
import com.jallevo.DatabaseEditor
import com.jallevo.execute
import com.jallevo.shares.ActiveShareEntry
import com.jallevo.shares.BusinessShareEntry
import com.jallevo.shares.PendingShareEntry
import com.jallevo.shares.ShareEntry

/**
 * [ShareEntryStore] over the shares tables of the user's database (shares_pending, shares_active,
 * shares_business). The single-entry operations each run in their own transaction.
 */
class DatabaseShareEntryStore(
    private val openHelper: SupportSQLiteOpenHelper
) : ShareEntryStore {

    /**
     * Each call creates a new loader over the helper, and the loader is not tied to any editor.
     */
    override fun load(): ShareEntryStore.Loader = DatabaseShareEntryLoader(openHelper)

    /**
     * Each editor gets its own writer set over the writable database.
     */
    override fun edit(): ShareEntryStore.Editor = DatabaseShareEntryEditor(openHelper.writableDatabase)

    /**
     * use closes the editor even if the write throws. The Boolean returned is the result of the
     * editor's add inside execute.
     */
    override fun add(actionShareEntry: ShareEntry): Boolean =
        edit().use { it.execute { add(actionShareEntry) } }

    override fun remove(actionShareEntry: ShareEntry): Boolean =
        edit().use { it.execute { remove(actionShareEntry) } }

    override fun update(actionShareEntry: ShareEntry): Boolean =
        edit().use { it.execute { update(actionShareEntry) } }
}

/**
 * Dispatches on the entry's concrete type in the order [ShareEntryStore.Editor.remove] uses:
 * pending, then active, then business.
 */
private class DatabaseShareEntryEditor(
    database: SupportSQLiteDatabase
) : DatabaseEditor(database, true, null), ShareEntryStore.Editor {

    /**
     * There is one writer per table and statement kind, each created from
     * ShareEntryEntityWritersKt with this editor's database.
     */
    private val pendingInsert by scopedCloseable { ShareEntryEntityWritersKt.writerForPendingShareInsert(database) }
    private val pendingDelete by scopedCloseable { ShareEntryEntityWritersKt.writerForPendingShareDelete(database) }
    private val activeInsert by scopedCloseable { ShareEntryEntityWritersKt.writerForActiveShareInsert(database) }
    private val activeUpdate by scopedCloseable { ShareEntryEntityWritersKt.writerForActiveShareUpdate(database) }
    private val activeDelete by scopedCloseable { ShareEntryEntityWritersKt.writerForActiveShareDelete(database) }
    private val businessInsert by scopedCloseable { ShareEntryEntityWritersKt.writerForBusinessShareInsert(database) }
    private val businessUpdate by scopedCloseable { ShareEntryEntityWritersKt.forBusinessShareUpdate(database) }
    private val businessDelete by scopedCloseable { ShareEntryEntityWritersKt.forBusinessShareDelete(database) }

    /**
     * This loader reads through the same database object that the editor writes to.
     */
    override fun load(): ShareEntryStore.Loader = DatabaseShareEntryLoader(database)

    /**
     * The first matching interface wins, which matters only for an entry that implements more than
     * one of them. Any other ShareEntry type throws IllegalArgumentException.
     */
    override fun add(actionShareEntry: ShareEntry): Boolean = when (actionShareEntry) {
        is PendingShareEntry -> pendingInsert.write(actionShareEntry)
        is ActiveShareEntry -> activeInsert.write(actionShareEntry)
        is BusinessShareEntry -> businessInsert.write(actionShareEntry)
        else -> throw IllegalArgumentException("Unknown entry type")
    }

    /**
     * Pending shares have no update statement: the stored request is replaced by the given one.
     */
    override fun update(actionShareEntry: ShareEntry): Boolean = when (actionShareEntry) {
        is PendingShareEntry -> pendingDelete.write(actionShareEntry.id) && pendingInsert.write(actionShareEntry)
        is ActiveShareEntry -> activeUpdate.write(actionShareEntry)
        is BusinessShareEntry -> businessUpdate.write(actionShareEntry)
        else -> throw IllegalArgumentException("Unknown entry type")
    }

    /**
     * Deleting by id needs no entry object, so the caller has to choose the table that holds the
     * id.
     */
    override fun removeActiveShare(id: Long): Boolean = activeDelete.write(id)

    override fun removeBusinessShare(id: Long): Boolean = businessDelete.write(id)

    override fun removePendingShare(id: Long): Boolean = pendingDelete.write(id)

    /**
     * delete with a null where clause removes every row of a table. For example, 2 pending, 0
     * active and 1 business row sum to 3 and the method returns true, while an already empty store
     * returns false.
     */
    override fun clearAll(): Boolean {
        var removed = 0
        for (table in ShareTables) {
            removed += database.delete(table, null, null)
        }
        return removed > 0
    }

    companion object {
        /**
         * These names are passed straight to delete, so they must match the table names in the
         * schema.
         */
        private val ShareTables = listOf("shares_pending", "shares_active", "shares_business")
    }
}
