/*
 * Creates the upload channel for an upload id on the IO dispatcher, picking the crypto factory
 * when the data is marked encrypted. It then closes the channel if the caller is cancelled before
 * the channel is returned.
 */
package com.jallevo.task

import com.jallevo.content.upload.UploadChannel
import com.jallevo.crypto.qualifier.Crypto
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runInterruptible
import kotlinx.coroutines.suspendCancellableCoroutine

internal class CryptoEnabledUploadChannelFactory(
    private val uploadChannelFactory: UploadChannel.Factory,
    @Crypto private val cryptoUploadChannelFactory: UploadChannel.Factory

) : suspend (Data, Long) -> UploadChannel {
    override suspend operator fun invoke(data: Data, uploadId: Long): UploadChannel {
        val isEncrypted = data[FileTasks.Encrypted]
        // runInterruptible interrupts the blocking create call if the coroutine is cancelled while
        // it runs.
        val uploadChannel = runInterruptible(Dispatchers.IO) {
            if (isEncrypted) {
                cryptoUploadChannelFactory.create(uploadId)
            } else uploadChannelFactory.create(uploadId)
        }

        // Closes the channel if the caller gets cancelled before it is handed over.
        suspendCancellableCoroutine { cont -> cont.resume(uploadChannel, onCancellation = { uploadChannel.close() }) }

        return uploadChannel
    }

}
