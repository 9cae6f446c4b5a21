// Stand-in for the encryption part of io.requery:sqlite-android as the app builds it (CipherType), which
// the registry does not serve. No served package encrypts a database: see EncryptionOptions.kt.
package io.requery.android.database.sqlite

/** The cipher an encrypted database is written with. */
enum class CipherType {
    SQLCIPHER
}
