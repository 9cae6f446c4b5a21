/*
 * Reads PCFile entries from the database by handing PCFileEntityConverter's column list and row
 * conversion to DatabaseCloudEntryLoader, backed either by an open database or by an open helper.
 */
package com.jallevo.file.internal

import androidx.sqlite.db.SupportSQLiteDatabase
import androidx.sqlite.db.SupportSQLiteOpenHelper

import com.jallevo.model.PCFile

internal class PCFileDatabaseCloudEntryLoader : DatabaseCloudEntryLoader<PCFile> {

    constructor(database: SupportSQLiteDatabase)
            : super(database, PCFileEntityConverter.projection, PCFileEntityConverter)

    constructor(openHelper: SupportSQLiteOpenHelper)
            : super(openHelper, PCFileEntityConverter.projection, PCFileEntityConverter)
}
