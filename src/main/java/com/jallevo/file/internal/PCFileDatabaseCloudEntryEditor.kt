/*
 * Binds the generic DatabaseCloudEntryEditor to PCFile rows by supplying its insert writer, update
 * writer and loader, each built on the same database passed to the constructor.
 */
package com.jallevo.file.internal

import androidx.sqlite.db.SupportSQLiteDatabase

import com.jallevo.database.CloseableEntityWriter
import com.jallevo.file.CloudEntryLoader
import com.jallevo.model.PCFile

internal class PCFileDatabaseCloudEntryEditor(database: SupportSQLiteDatabase,
                                              checkThread: Boolean = true,
                                              updateAction: (() -> Unit)? = null)
    : DatabaseCloudEntryEditor<PCFile>(database, checkThread, updateAction) {

    override val insertWriter: CloseableEntityWriter<PCFile> by scopedCloseable {
        CloudEntryEntityWriters.createPCFileWriterForInsert(database, false)
    }

    override val updateWriter: CloseableEntityWriter<PCFile> by scopedCloseable {
        CloudEntryEntityWriters.createPCFileWriterForUpdate(database, false)
    }

    /**
     * Created on first access and reused afterwards, so the loader reads from the same database
     * the writers change.
     */
    override val cloudEntryLoader: CloudEntryLoader<PCFile> by lazy {
        PCFileDatabaseCloudEntryLoader(database = database)
    }
}
