/*
 * Lets blocking callers run the suspending load, optionally cancelled through an Android
 * CancellationSignal.
 */
@file:JvmName("ContentLoaders")

package com.jallevo.content

import android.os.CancellationSignal
import android.os.OperationCanceledException
import com.jallevo.content.cache.CachePolicy
import com.jallevo.networking.api.ApiException
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import kotlinx.coroutines.runBlocking
import java.io.IOException
import java.util.concurrent.CancellationException

@JvmOverloads
@Throws(IOException::class, ApiException::class, CancellationException::class)
fun ContentLoader.load(key: ContentKey,
                       policy: CachePolicy = CachePolicy.ALLOW_READ_WRITE,
                       signal: CancellationSignal? = null): ContentData {
    return if (signal != null) {
        // The lazy start keeps the load idle until awaited, so a signal canceled when the listener
        // is set stops it first.
        val deferred: Deferred<ContentData> = GlobalScope.async(Dispatchers.IO, CoroutineStart.LAZY) {
            load(key, policy)
        }
        signal.setOnCancelListener {
            deferred.cancel()
        }
        try {
            runBlocking {
                deferred.await()
            }
        } catch (e: CancellationException) {
            // Cancellation of the awaited deferred is rethrown as Android's
            // OperationCanceledException.
            throw OperationCanceledException()
        }
    } else {
        // Without a signal the load runs on the IO dispatcher, blocking the caller until it
        // finishes.
        runBlocking(Dispatchers.IO) {
            load(key, policy)
        }
    }
}
