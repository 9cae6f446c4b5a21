/*
 * Loads the decrypted contents of encrypted original files. The crypto manager opens a decrypting
 * stream positioned at the start of the key's content range, on the IO dispatcher. The loader then
 * bounds that stream to the range end if the range stops before the last byte. It hands the stream
 * to ContentData, which takes ownership on success.
 */
package com.jallevo.content.files

import com.jallevo.content.ContentData
import com.jallevo.content.ContentKey
import com.jallevo.content.ContentLoader
import com.jallevo.content.ContentLoader.Companion.requireCanLoad
import com.jallevo.content.cache.CachePolicy
import com.jallevo.content.io.FixedLengthInputStream
import com.jallevo.crypto.CryptoException
import com.jallevo.crypto.CryptoIOException
import com.jallevo.crypto.CryptoInputStream
import com.jallevo.crypto.CryptoManager
import com.jallevo.utils.closeOrAddSupressedTo
import com.jallevo.utils.coerceAtMost
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runInterruptible
import java.io.FileNotFoundException
import java.io.IOException
import java.io.InputStream
import okio.buffer
import okio.source
import javax.inject.Provider
import kotlin.ranges.LongRange

internal class EncryptedFileContentLoader(
    private val cryptoManager: Provider<CryptoManager>
) : ContentLoader {

    /**
     * Only encrypted original-file keys are handled here; unencrypted ones go to the plain loader.
     */
    override fun canLoad(key: ContentKey): Boolean {
        return key is OriginalContentKey && key.encrypted
    }

    @Throws(IOException::class)
    override suspend fun load(key: ContentKey, policy: CachePolicy): ContentData {
        // Rejects keys this loader cannot handle, which is what lets the cast below hold.
        requireCanLoad(key)

        key as OriginalContentKey
        val fileId = key.fileId
        val fileHash = key.fileHash
        // The stream already begins at the range's first byte, so only its length needs limiting
        // afterwards.
        val decryptedStream = createDownloadStream(fileId, fileHash, key.contentRange)
        try {
            val filesize = decryptedStream.filesize
            val lastIndex = filesize - 1
            val rangeEnd = key.contentRange.coerceAtMost(lastIndex)
            // A wrapper is only needed when the range stops early, for example range 10..49 of a
            // 100-byte file gives a 40-byte FixedLengthInputStream. A range reaching byte 99 reads
            // the stream to its end.
            val stream: InputStream = if (rangeEnd.last < lastIndex) {
                FixedLengthInputStream(decryptedStream, rangeEnd.last - rangeEnd.first + 1)
            } else {
                decryptedStream
            }
            // The same stream serves as the buffered source and as the closeable owned by the
            // returned ContentData.
            return ContentData.create(key, stream.source().buffer(), stream, filesize, rangeEnd);
        } catch (e: Throwable) {
            // The stream is only closed on failure, on success it is handed over with the content data.
            decryptedStream.closeOrAddSupressedTo(e)
            throw e
        }
    }

    override fun toString(): String = EncryptedFileContentLoader::class.java.simpleName

    private suspend fun createDownloadStream(fileId: Long, fileHash: Long, contentRange: LongRange?): CryptoInputStream {
        // Opening an entry blocks, so it runs on the IO dispatcher, where coroutine cancellation
        // interrupts the thread. A null range opens from offset 0.
        return runInterruptible(Dispatchers.IO) {
            try {
                cryptoManager.get().openEncryptedEntry(fileId, fileHash, contentRange?.start ?: 0L);
            } catch (e: CryptoException) {
                // Error code 15 means the requested entry does not exist.
                if (e.errorCode == 15) {
                    throw FileNotFoundException();
                } else {
                    // Other crypto failures surface as IOException subclasses carrying the error
                    // code, matching the declared throws of load.
                    throw CryptoIOException(null, e, e.errorCode);
                }
            }
        }
    }
}
