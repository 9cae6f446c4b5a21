/*
 * Makes a SupportSQLiteOpenHelper that, once closed, sends all later database requests to a lazily
 * built in-memory database from PCloudDatabase.createInMemory instead of the closed delegate. The
 * closed flag is checked once without a lock and again under a lock on this, so lookups and close
 * agree. databaseName always reads the original delegate.
 */
package com.jallevo.database

import android.content.Context
import androidx.sqlite.db.SupportSQLiteDatabase
import androidx.sqlite.db.SupportSQLiteOpenHelper
import com.jallevo.graph.qualifier.Global

class UserSessionSQLiteOpenHelper(@Global context: Context, private val delegate: SupportSQLiteOpenHelper) : SupportSQLiteOpenHelper {

    @Volatile
    private var closed = false
    /**
     * Built only on the first access after close, so an open session never creates the in-memory
     * database.
     */
    private val closedSessionDelegate by lazy {
        PCloudDatabase.createInMemory(context)
    }

    /**
     * A caller that passed the outer check while close held the lock rechecks after it, sees
     * closed and gets the in-memory delegate.
     */
    private val currentDelegate: SupportSQLiteOpenHelper
        get() {
            if(!closed){
                synchronized(this){
                    if(!closed){
                        return delegate
                    }
                }
            }
            return closedSessionDelegate;
        }

    override fun close() {
        if(!closed){
            synchronized(this){
                if(!closed){
                    // The delegate is closed before the flag is set, both under the lock, so the
                    // locked recheck in currentDelegate never hands out the helper mid-close.
                    delegate.close()
                    closed = true
                }
            }
        }
    }

    /**
     * Ignores the closed state and throws when the delegate has no name.
     */
    override val databaseName: String get() {
        return delegate.databaseName ?: throw IllegalStateException("Database name is `null, using an in-memory database?");
    }

    override val readableDatabase: SupportSQLiteDatabase get() {
        return currentDelegate.readableDatabase
    }

    override val writableDatabase: SupportSQLiteDatabase get() {
        return currentDelegate.writableDatabase
    }

    override fun setWriteAheadLoggingEnabled(enabled: Boolean) {
        currentDelegate.setWriteAheadLoggingEnabled(enabled)
    }

}
