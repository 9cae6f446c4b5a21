// Stand-in for the encryption part of io.requery:sqlite-android as the app builds it (EncryptionOptions),
// which the registry does not serve. No served package encrypts a database, so this stand-in keeps the
// data UNENCRYPTED: RequerySQLiteOpenHelperFactory takes these options but opens plain SQLite
// databases, and never asks passwordFun for the key (so no key is read or made).
package io.requery.android.database.sqlite

/**
 * How a database is to be encrypted: the cipher, whether HMACs are made for its pages, and the
 * function that gives the key when a database is opened.
 */
class EncryptionOptions(
    val cipherType: CipherType,
    val createHmacs: Boolean = true,
    val passwordFun: () -> ByteArray
)
