/*
 * Builds the open helper for the global SQLCipher-encrypted database, whose password lives in a
 * file protected by a keystore-backed keyset. The native library is loaded first, and the password
 * is produced lazily.
 */
package com.jallevo.database

import android.content.Context
import androidx.sqlite.db.SupportSQLiteOpenHelper
import com.jallevo.jni.NativeLinker
import com.jallevo.security.EncryptedSecretFile
import com.jallevo.security.KeyStoreRecovery
import io.requery.android.database.sqlite.CipherType
import io.requery.android.database.sqlite.EncryptionOptions
import io.requery.android.database.sqlite.RequerySQLiteOpenHelperFactory
import java.io.File

const val KeysetPrefName = "__pcloud_global_database_key_pref__"
const val MasterKeyAlias = "pcloud_global_database_master_key"
const val KeysetAlias = "__pcloud_global_database_key_keyset__"
private const val PasswordMarker = "__|Database Key|__:"
private const val PasswordLength = 50

/**
 * By default the helper is encrypted, and GlobalDatabaseCallback handles create and upgrade
 * events.
 */
fun createGlobalDatabaseHelper(context: Context, databaseName: String, factory: SupportSQLiteOpenHelper.Factory = encryptedOpenHelperFactory(context, databaseName)): SupportSQLiteOpenHelper {
    return factory.create(SupportSQLiteOpenHelper.Configuration.builder(context)
            .name(databaseName)
            .callback(GlobalDatabaseCallback())
            .build()
    )
}

/**
 * Files in noBackupFilesDir are left out of Android backups, so a restored database would come
 * back without its key file.
 */
fun databaseKeyFile(context: Context, databaseName: String): File {
    return File(context.noBackupFilesDir, "global_database_key_${databaseName}.bin")
}

/**
 * The file is sealed through the keystore master key and the keyset named by the constants above.
 */
fun databasePasswordFile(context: Context, databaseName: String): EncryptedSecretFile {
    return EncryptedSecretFile(context,
            databaseKeyFile(context, databaseName),
            KeyStoreRecovery(MasterKeyAlias, KeysetPrefName, KeysetAlias),
            PasswordMarker,
            PasswordLength)
}

fun encryptedOpenHelperFactory(context: Context, databaseName: String): SupportSQLiteOpenHelper.Factory {
    // The native SQLite build must be loaded before the requery factory opens any database.
    NativeLinker.loadLibrary("sqlite3x")
    // The password is read or created only on the first open, then reused for every later open
    // through this factory.
    val lazyPassword = lazy { databasePasswordFile(context, databaseName).getOrCreate() }
    return RequerySQLiteOpenHelperFactory(listOf(EncryptionOptions(
            CipherType.SQLCIPHER,
            createHmacs = false,
            passwordFun = { lazyPassword.value }))
    )
}
