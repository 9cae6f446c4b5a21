/*
 * Helpers for image loading. A MIME-type set decides whether a cloud entry can be loaded as an
 * image, and a mapping turns throwables into ImageLoader.Error values. Two suspendSafely variants
 * return a resource built in another context and release it if the caller is cancelled before
 * receiving it. The ContentResolver helpers run on Dispatchers.IO and connect coroutine
 * cancellation to a CancellationSignal; loadInputStream builds on loadAssetFileDescriptor.
 */
package com.jallevo.images

import android.content.ContentResolver
import android.content.res.AssetFileDescriptor
import android.net.Uri
import android.os.CancellationSignal
import android.os.OperationCanceledException
import com.jallevo.file.CloudEntry
import com.jallevo.utils.PCloudIOUtils
import com.jallevo.utils.closeOrAddSupressedTo
import java.io.Closeable
import java.io.FileNotFoundException
import java.io.IOException
import java.io.InputStream
import java.util.concurrent.atomic.AtomicReference
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import okhttp3.Call
import okhttp3.Response

internal val SupportedImageMimeTypes: Set<String> = setOf(
    "image/gif",
    "image/jpe",
    "image/jpg",
    "image/jpeg",
    "image/png",
    "image/svg+xml",
    "image/bmp",
    "image/x-ms-bmp",
    "image/webp",
    "image/heic",
    "image/heif",
)

/**
 * The object is returned through a cancellable suspension, so if the caller is cancelled before
 * the value is delivered, the resume handler closes it instead of leaking it.
 */
internal suspend inline fun <T : Closeable> suspendSafely(
    coroutineContext: CoroutineContext,
    crossinline block: suspend () -> T
): T {
    val objectReference: AtomicReference<T> = AtomicReference(null)
    try {
        withContext(coroutineContext) {
            objectReference.set(block())
        }
    } catch (e: Exception) {
        // withContext can throw CancellationException after block has returned, when the reference
        // is already set; closing here releases that object, and the reference is null when block
        // itself threw.
        objectReference.getAndSet(null)?.close()
        throw e
    }
    return suspendCancellableCoroutine {
        val result = objectReference.getAndSet(null)
        it.resume(result) {
            result.close()
        }
    }
}

/**
 * Same flow as the Closeable variant, but onCancel is the release action, so it works for values
 * that are not Closeable.
 */
internal suspend inline fun <T> suspendSafely(
    coroutineContext: CoroutineContext,
    crossinline onCancel: (T) -> Unit,
    crossinline block: suspend () -> T
): T {
    val objectReference: AtomicReference<T> = AtomicReference(null)
    try {
        withContext(coroutineContext) {
            objectReference.set(block())
        }
    } catch (e: Exception) {
        objectReference.getAndSet(null)?.let {
            onCancel(it)
        }
        throw e
    }
    return suspendCancellableCoroutine {
        val result = objectReference.getAndSet(null)
        it.resume(result) {
            onCancel(result)
        }
    }
}

/**
 * The first matching branch wins; an OutOfMemoryError counts when it is thrown directly or is the
 * immediate cause of a RuntimeException, not when nested deeper.
 */
internal fun Throwable.asError(): ImageLoader.Error = when {
    this is FileNotFoundException -> ImageLoader.Error.NOT_FOUND
    PCloudIOUtils.isNetworkError(this) -> ImageLoader.Error.NETWORK
    this is OutOfMemoryError || (this is RuntimeException && (cause is OutOfMemoryError)) -> ImageLoader.Error.NOT_ENOUGH_MEMORY
    else -> ImageLoader.Error.UNKNOWN
}

internal suspend inline fun Call.await(): Response {
    return suspendCancellableCoroutine<Response> { continuation ->
        val nativeTaskCallback = ContinuationCallback(this, continuation)

        // The same callback object is given to enqueue and registered as the cancellation handler.
        enqueue(nativeTaskCallback)
        continuation.invokeOnCancellation(nativeTaskCallback)
    }
}

/**
 * Folders and encrypted files are never loadable; other files need a thumbnail or a MIME type in
 * SupportedImageMimeTypes.
 */
internal val CloudEntry.canBeLoadedAsImage: Boolean
    get() {
        if (isFile) {
            val file = asFile()
            return !file.isEncrypted && (file.hasThumb || file.contentType in SupportedImageMimeTypes)
        }
        return false
    }


internal suspend fun ContentResolver.loadAssetFileDescriptor(data: Uri, mode: String): AssetFileDescriptor {
    return suspendSafely(Dispatchers.IO) {
        val signal = CancellationSignal()
        val job = coroutineContext[Job]!!

        // Any non-null cause, whether cancellation or failure, cancels the signal so a blocking
        // open can stop early.
        job.invokeOnCompletion {
            if (it != null) {
                signal.cancel()
            }
        }

        try {
            openAssetFileDescriptor(data, mode, signal)
                ?: throw IOException("Could not open descriptor for $data.")
        } catch (e: OperationCanceledException) {
            // If the coroutine was cancelled, this throws CancellationException instead; otherwise
            // the OperationCanceledException is rethrown.
            coroutineContext.ensureActive()
            throw e
        }
    }
}

internal suspend fun ContentResolver.loadInputStream(data: Uri): InputStream {
    return suspendSafely(Dispatchers.IO) {
        val descriptor: Closeable = loadAssetFileDescriptor(data, "r")
        // The descriptor is only closed on failure; on success the stream keeps it open.
        try {
            (descriptor as AssetFileDescriptor).createInputStream()
        } catch (e: Throwable) {
            descriptor.closeOrAddSupressedTo(e)
            throw e
        }
    }
}
