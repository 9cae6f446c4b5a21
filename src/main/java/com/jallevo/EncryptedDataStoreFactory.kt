/*
 * Builds a DataStore whose backing file is encrypted through AndroidX Security's EncryptedFile,
 * using the MasterKeys AES-256-GCM master key and 4 KB-segment AES256_GCM_HKDF streaming. create
 * runs that construction inside KeyStoreRecovery.withRecovery and passes it the key and keyset
 * names and the data store file.
 */
package com.jallevo

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.core.DataStoreFactory
import androidx.datastore.core.Serializer
import androidx.datastore.core.handlers.ReplaceFileCorruptionHandler
import androidx.security.crypto.EncryptedFile
import androidx.security.crypto.MasterKeys
import com.jallevo.security.KeyStoreRecovery
import java.io.File
import kotlinx.coroutines.CoroutineScope
import io.github.osipxd.security.crypto.createEncrypted

object EncryptedDataStoreFactory {

    /**
     * These three names match the AndroidX Security defaults for the master key alias and for the
     * EncryptedFile keyset preferences file and entry, so the recovery helper targets the same
     * entries EncryptedFile creates.
     */
    private const val MASTER_KEY_ALIAS = "_androidx_security_master_key_"

    private const val KEYSET_PREF_NAME = "__androidx_security_crypto_encrypted_file_pref__"

    private const val KEYSET_ALIAS = "__androidx_security_crypto_encrypted_file_keyset__"

    private fun <T> createEncryptedDataStore(
        context: Context,
        file: File,
        serializer: Serializer<T>,
        coroutineScope: CoroutineScope
    ): DataStore<T> {
        val encryptedFile = EncryptedFile.Builder(
            file,
            context,
            MasterKeys.getOrCreate(MasterKeys.AES256_GCM_SPEC),
            EncryptedFile.FileEncryptionScheme.AES256_GCM_HKDF_4KB
        ).build()

        // produceFile hands DataStore the EncryptedFile, so every read and write goes through its
        // encrypting streams.
        return DataStoreFactory.createEncrypted(
            serializer = serializer,
            // Corrupted contents are replaced with the serializer's default value.
            corruptionHandler = ReplaceFileCorruptionHandler { serializer.defaultValue },
            scope = coroutineScope,
            produceFile = { encryptedFile }
        )
    }

    internal fun <T> create(
        context: Context,
        dataStoreFile: File,
        serializer: Serializer<T>,
        scope: CoroutineScope,
        keyStoreRecovery: KeyStoreRecovery = KeyStoreRecovery(
            MASTER_KEY_ALIAS,
            KEYSET_PREF_NAME,
            KEYSET_ALIAS
        )
    ): DataStore<T> {
        return keyStoreRecovery.withRecovery(
            context,
            listOf(dataStoreFile)
        ) {
            createEncryptedDataStore(context, dataStoreFile, serializer, scope)
        }
    }
}
