// Stand-in for io.requery:sqlite-android (RequerySQLiteOpenHelperFactory), which the registry does not
// serve: the androidx.sqlite factory that opens databases through this package's SQLiteOpenHelper,
// over the SQLite of org.xerial:sqlite-jdbc (see SQLiteDatabase.kt). The encryption options are kept but not applied:
// the data stays unencrypted (see EncryptionOptions.kt). sqlite-jdbc loads its own native SQLite.
package io.requery.android.database.sqlite

import androidx.sqlite.db.SupportSQLiteOpenHelper
import java.io.File

class RequerySQLiteOpenHelperFactory @JvmOverloads constructor(
    val encryptionOptions: Iterable<EncryptionOptions> = emptyList()
) : SupportSQLiteOpenHelper.Factory {

    override fun create(configuration: SupportSQLiteOpenHelper.Configuration): SupportSQLiteOpenHelper {
        val callback = configuration.callback
        val name = configuration.name
        // As androidx's framework factory: a named database may live in the no-backup directory.
        val path = if (name != null && configuration.useNoBackupDirectory) {
            File(configuration.context.noBackupFilesDir, name).absolutePath
        } else {
            name
        }
        val helper = object : SQLiteOpenHelper(configuration.context, path, null, callback.version) {
            override fun onConfigure(db: SQLiteDatabase) = callback.onConfigure(db)

            override fun onCreate(db: SQLiteDatabase) = callback.onCreate(db)

            override fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) =
                    callback.onUpgrade(db, oldVersion, newVersion)

            override fun onDowngrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) =
                    callback.onDowngrade(db, oldVersion, newVersion)

            override fun onOpen(db: SQLiteDatabase) = callback.onOpen(db)
        }
        return helper
    }
}
