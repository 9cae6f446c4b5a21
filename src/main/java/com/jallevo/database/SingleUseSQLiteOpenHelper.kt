package com.jallevo.database

import android.content.Context
import androidx.sqlite.db.SupportSQLiteDatabase
import androidx.sqlite.db.SupportSQLiteOpenHelper
import com.jallevo.graph.qualifier.Global

/**
 * A special case of [SupportSQLiteOpenHelper] that closes the underlying
 * [SupportSQLiteOpenHelper] upon the first use of [close] function only. After [delegate] is closed
 * [SingleUseSQLiteOpenHelper] will operate on a newly created in-memory database.
 *
 * @param context the context used to create the in-memory database.
 * @property delegate the actual [SupportSQLiteOpenHelper] database.
 */
public class SingleUseSQLiteOpenHelper internal constructor(
    @Global context: Context,
    private val delegate: SupportSQLiteOpenHelper,
) : SupportSQLiteOpenHelper {

    /**
     * Lazy, so the in-memory database is created only on first use after close.
     */
    private val closedSessionDelegate by lazy {
        PCloudDatabase.createInMemory(
            context
        )
    }

    @Volatile
    private var closed = false

    // The real delegate until closed, afterwards the in-memory fallback.
    private val currentDelegate: SupportSQLiteOpenHelper
        get() {
            if (!closed) {
                // The check is repeated under the lock, so a caller racing with close waits for it
                // and never receives the delegate being closed.
                synchronized(this) {
                    if (!closed) {
                        return delegate
                    }
                }
            }
            return closedSessionDelegate
        }

    /**
     * The name always comes from the original delegate, even after close.
     */
    override val databaseName: String?
        get() = delegate.databaseName

    override val readableDatabase: SupportSQLiteDatabase
        get() = currentDelegate.readableDatabase

    override val writableDatabase: SupportSQLiteDatabase
        get() = currentDelegate.writableDatabase

    override fun setWriteAheadLoggingEnabled(enabled: Boolean) {
        currentDelegate.setWriteAheadLoggingEnabled(enabled)
    }

    override fun close() {
        if (!closed) {
            synchronized(this) {
                if (!closed) {
                    delegate.close()
                    // The flag is set only after delegate.close() returns, so if close throws it
                    // stays false and a later close tries again. Volatile makes the write visible
                    // to the unsynchronized first check.
                    closed = true
                }
            }
        }
    }
}
