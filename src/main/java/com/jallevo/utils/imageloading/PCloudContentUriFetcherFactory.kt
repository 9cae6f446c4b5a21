/*
 * Supplies image-loader fetchers for URIs that resolve to a known content type, reading them
 * through the ContentResolver. fetch looks up the MIME type on the IO dispatcher, opens the stream
 * with loadInputStream, wraps it in an Okio buffered source and returns it as a SourceResult.
 * Coroutine cancellation is passed on to the provider through a CancellationSignal. Each resource
 * opened along the way is closed if a later step fails or the result is never delivered.
 */
package com.jallevo.utils.imageloading

import android.content.ContentResolver
import android.net.Uri
import android.os.CancellationSignal
import android.os.OperationCanceledException
import coil.ImageLoader
import coil.annotation.ExperimentalCoilApi
import coil.decode.ContentMetadata
import coil.decode.DataSource
import coil.decode.ImageSource
import coil.fetch.FetchResult
import coil.fetch.Fetcher
import coil.fetch.SourceResult
import coil.request.Options
import com.jallevo.content.cache.RootCacheDirectory
import com.jallevo.content.resolveContentType
import com.jallevo.utils.closeOrAddSupressedTo
import java.io.File
import java.io.FileInputStream
import java.io.IOException
import java.io.InputStream
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import okio.BufferedSource
import okio.buffer
import okio.source

class PCloudContentUriFetcherFactory(@RootCacheDirectory private val cacheDirectory: File) : Fetcher.Factory<Uri> {
    @OptIn(ExperimentalCoilApi::class)
    override fun create(data: Uri, options: Options, imageLoader: ImageLoader): Fetcher? {
        // Returning null lets other fetcher factories handle URIs with no resolved content type.
        if (resolveContentType(data) == null) return null
        return object : Fetcher {
            override suspend fun fetch(): FetchResult {
                val contentType: String? = withContext(Dispatchers.IO) {
                    options.context.contentResolver.getType(data)
                }
                val contentResolver: ContentResolver = options.context.contentResolver
                val inputStream: InputStream = loadInputStream(contentResolver, data)
                // A plain file stream is reported as disk data; any other stream type is treated
                // as network data.
                val dataSource: DataSource =
                    if (inputStream is FileInputStream) DataSource.DISK else DataSource.NETWORK
                val source: BufferedSource = try {
                    inputStream.source().buffer()
                } catch (e: Throwable) {
                    // Closes the stream so it does not leak, and attaches any close failure to the
                    // original error as suppressed.
                    inputStream.closeOrAddSupressedTo(e)
                    throw e
                }
                val dataSnapshot = ImageSource(source, cacheDirectory, ContentMetadata(data))

                // The image source gets closed if the coroutine is cancelled before the result is delivered.
                return suspendCancellableCoroutine { continuation ->
                    continuation.resume(SourceResult(source = dataSnapshot, mimeType = contentType, dataSource = dataSource)) {
                        dataSnapshot.close()
                    }
                }
            }
        }
    }

    private suspend fun loadInputStream(resolver: ContentResolver, uri: Uri): InputStream {
        return suspendCancellableCoroutine { continuation ->
            val signal = CancellationSignal()
            continuation.invokeOnCancellation { signal.cancel() }

            try {
                // The signal lets the provider abort the open when the coroutine is cancelled; a
                // null descriptor becomes an IOException.
                val stream: InputStream = resolver.openAssetFileDescriptor(uri, "r", signal)
                    ?.let { descriptor ->
                        try {
                            descriptor.createInputStream()
                        } catch (e: Throwable) {
                            descriptor.closeOrAddSupressedTo(e)
                            throw e
                        }
                    }
                    ?: throw IOException(/* message = */ "Could not open descriptor for $uri.")
                // If cancellation wins before the stream is delivered, the stream is closed
                // instead of leaking.
                continuation.resume(stream) { stream.close() }
            } catch (e: OperationCanceledException) {
                // A cancelled open ends as coroutine cancellation rather than being reported as a
                // load error.
                continuation.cancel()
            } catch (exception: Exception) {
                continuation.resumeWithException(exception)
            }
        }
    }
}
