@file:JvmName("CryptoManagerKt")

package com.jallevo.crypto

import java.util.concurrent.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext

/**
 * Creates a [CryptoCodec] for the given [folderId] on [Dispatchers.IO].
 *
 * The created codec is closed if the calling coroutine is cancelled before
 * the codec has been handed back to the caller.
 */
public suspend inline fun CryptoManager.createNameEncoderAsync(
    folderId: Long
): CryptoCodec {
    // Held outside withContext so a codec created just before cancellation can still be closed.
    var result: CryptoCodec? = null
    try {
        withContext(Dispatchers.IO) {
            result = createNameEncoder(folderId)
        }
    } catch (cause: CancellationException) {
        result?.close()
        throw cause
    }

    val encoder = result!!
    // Closes the codec if the caller is cancelled before receiving it.
    return suspendCancellableCoroutine { cont ->
        cont.resume(encoder) {
            encoder.close()
        }
    }
}
