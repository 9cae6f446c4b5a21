/*
 * Supplies Coil with fetchers for this app's thumbnail content Uris and reads them through the
 * ContentResolver. create hands back a Fetcher only for thumbnail Uris. That fetcher clamps the
 * requested size, rewrites the Uri with it and opens it through loadInputStream, which ties
 * ContentResolver cancellation to coroutine cancellation. When opening fails with a network
 * IOException, it retries with a cache-only Uri for the original file, but only if that file's
 * MIME type is one of the listed image types. The stream is wrapped as an ImageSource backed by
 * the root cache directory.
 */
package com.jallevo.utils.imageloading

import android.content.ContentResolver
import android.content.Context
import android.net.Uri
import android.os.CancellationSignal
import android.os.OperationCanceledException
import coil.ImageLoader
import coil.decode.DataSource
import coil.decode.ImageSource
import coil.fetch.Fetcher
import coil.fetch.SourceResult
import coil.request.Options
import coil.size.Dimension
import com.jallevo.content.PCloudContentContract
import com.jallevo.content.cache.CachePolicy
import com.jallevo.content.cache.RootCacheDirectory
import com.jallevo.content.files.OriginalContentKey
import com.jallevo.graph.qualifier.Global
import com.jallevo.utils.PCloudIOUtils
import java.io.File
import java.io.FileInputStream
import java.io.IOException
import java.io.InputStream
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.suspendCancellableCoroutine
import okio.buffer
import okio.source

internal class PCloudContentFetcherFactory(
    @Global private val context: Context,
    @RootCacheDirectory private val cacheDirectory: File,
) : Fetcher.Factory<Uri> {

    /**
     * Returning null leaves any Uri that is not a thumbnail to other fetcher factories.
     */
    override fun create(data: Uri, options: Options, imageLoader: ImageLoader): Fetcher? {
        if (!data.isPCloudThumbnailUri()) {
            return null
        }

        return Fetcher {
            val inputStream = try {
                // A dimension that is not in pixels falls back to 32, and either value is then
                // clamped into THUMBNAIL_SIZE_RANGE.
                val width = when (val width = options.size.width) {
                    is Dimension.Pixels -> width.px
                    else -> 32
                }.coerceIn(PCloudContentContract.THUMBNAIL_SIZE_RANGE)

                val height = when (val height = options.size.height) {
                    is Dimension.Pixels -> height.px
                    else -> 32
                }.coerceIn(PCloudContentContract.THUMBNAIL_SIZE_RANGE)

                val resolver = context.contentResolver
                val thumbnailUri = PCloudContentContract.updateThumbnailUri(data, width, height)
                loadInputStream(resolver, thumbnailUri)
            } catch (e: IOException) {
                // On network failures, fall back to a locally cached original if it is a supported image.
                if (PCloudIOUtils.isNetworkError(e)) {
                    // The id comes from the last path segment and the hash from the "hash" query
                    // parameter, and both must parse as Long; a missing or non-numeric value
                    // throws here instead of rethrowing e.
                    val key = OriginalContentKey(
                        data.lastPathSegment!!.toLong(),
                        data.getQueryParameter("hash")!!.toLong(),
                        false
                    )
                    val cachedFileUri =
                        PCloudContentContract.buildFileContentUri(key, CachePolicy.CACHE_ONLY, false)
                    // The cached original is opened only when its reported type is in
                    // supportedMimeTypes; otherwise the original network error propagates to Coil.
                    if (context.contentResolver.getType(cachedFileUri) in supportedMimeTypes) {
                        val resolver = context.contentResolver
                        loadInputStream(resolver, cachedFileUri)
                    } else {
                        throw e
                    }
                } else {
                    throw e
                }
            }
            // A FileInputStream is reported as DISK and any other stream as NETWORK.
            val result = SourceResult(
                source = ImageSource(inputStream.source().buffer(), cacheDirectory),
                mimeType = context.contentResolver.getType(data),
                dataSource = if (inputStream is FileInputStream) DataSource.DISK else DataSource.NETWORK
            )
            // Resuming through a cancellable continuation closes the buffered source if the
            // request is cancelled before Coil receives the result.
            suspendCancellableCoroutine { continuation ->
                continuation.resume(result, onCancellation = { result.source.close() })
            }
        }
    }

    private suspend fun loadInputStream(resolver: ContentResolver, uri: Uri): InputStream =
        suspendCancellableCoroutine { continuation ->
            val cancellationSignal = CancellationSignal()
            // Cancelling the coroutine cancels the signal, so the provider can stop the open call
            // in progress.
            continuation.invokeOnCancellation {
                cancellationSignal.cancel()
            }
            try {
                val inputStream = resolver.openAssetFileDescriptor(uri, "r", cancellationSignal)
                    ?.createInputStream()
                    ?: throw IOException("Could not open descriptor for $uri.")
                // If cancellation races with this resume, the opened stream is closed so that it
                // is not leaked.
                continuation.resume(inputStream, onCancellation = { inputStream.close() })
            } catch (e: OperationCanceledException) {
                // Cancellation signalled by the provider ends the coroutine as cancelled rather
                // than as an error.
                continuation.cancel()
            } catch (e: Exception) {
                continuation.resumeWithException(e)
            }
        }

    companion object {
        /**
         * Types are matched exactly against ContentResolver.getType, so a null type never
         * qualifies for the fallback.
         */
        private val supportedMimeTypes = setOf(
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
    }
}

// A content Uri of this app's provider that names a thumbnail (file, artist, album or playlist).
private fun Uri.isPCloudThumbnailUri(): Boolean =
    com.jallevo.content.resolveContentType(this) is PCloudContentContract.ContentType.Thumbnail
