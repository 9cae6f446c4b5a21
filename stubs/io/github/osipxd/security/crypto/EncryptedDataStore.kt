// Stand-in for io.github.osipxd:security-crypto-datastore (DataStoreFactory.createEncrypted), which the
// registry does not serve: a DataStore whose file is written and read through the served
// androidx.security:security-crypto EncryptedFile's streaming AEAD (Tink), so what is written is read
// back decrypted. The file name is the associated data, as EncryptedFile itself has it, so the file
// stays readable through EncryptedFile.openFileInput().
package io.github.osipxd.security.crypto

import androidx.datastore.core.DataMigration
import androidx.datastore.core.DataStore
import androidx.datastore.core.DataStoreFactory
import androidx.datastore.core.Serializer
import androidx.datastore.core.handlers.ReplaceFileCorruptionHandler
import androidx.security.crypto.EncryptedFile
import com.google.crypto.tink.StreamingAead
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import java.io.File
import java.io.InputStream
import java.io.OutputStream

fun <T> DataStoreFactory.createEncrypted(
    serializer: Serializer<T>,
    corruptionHandler: ReplaceFileCorruptionHandler<T>? = null,
    migrations: List<DataMigration<T>> = listOf(),
    scope: CoroutineScope = CoroutineScope(Dispatchers.IO + SupervisorJob()),
    produceFile: () -> EncryptedFile
): DataStore<T> {
    val encryptedFile by lazy(produceFile)
    return create(
        serializer = EncryptingSerializer(serializer) { encryptedFile },
        corruptionHandler = corruptionHandler,
        migrations = migrations,
        scope = scope,
        produceFile = { encryptedFile.file }
    )
}

/** EncryptedFile keeps its file and its streaming AEAD in package-private fields; read them here. */
private val EncryptedFile.file: File
    get() = EncryptedFile::class.java.getDeclaredField("mFile").apply { isAccessible = true }.get(this) as File

private val EncryptedFile.streamingAead: StreamingAead
    get() = EncryptedFile::class.java.getDeclaredField("mStreamingAead").apply { isAccessible = true }.get(this) as StreamingAead

private class EncryptingSerializer<T>(
    private val delegate: Serializer<T>,
    private val encryptedFile: () -> EncryptedFile
) : Serializer<T> {

    override val defaultValue: T
        get() = delegate.defaultValue

    private fun associatedData(file: EncryptedFile): ByteArray = file.file.name.toByteArray(Charsets.UTF_8)

    override suspend fun readFrom(input: InputStream): T {
        val file = encryptedFile()
        return file.streamingAead.newDecryptingStream(input, associatedData(file)).use { delegate.readFrom(it) }
    }

    override suspend fun writeTo(t: T, output: OutputStream) {
        val file = encryptedFile()
        // Closing the encrypting stream writes its last segment; DataStore's own stream ignores close.
        file.streamingAead.newEncryptingStream(output, associatedData(file)).use { delegate.writeTo(t, it) }
    }
}
