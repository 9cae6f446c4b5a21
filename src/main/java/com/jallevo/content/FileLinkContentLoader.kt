/*
 * Loads content for a key over HTTP. A subclass resolves the key to a link, each of the link's
 * URLs is tried in turn, and the first successful response becomes a ContentData stream. Ranged
 * keys send a Range header and must get back a 206 with a Content-Range header, which supplies the
 * returned byte range and total size. Whole requests take the size from the body instead. Requests
 * are built with no-cache and no-store, and an open response or data is closed on failure or on
 * cancellation before handover.
 */
package com.jallevo.content

import com.jallevo.content.ContentLoader.Companion.requireCanLoad
import com.jallevo.content.cache.CachePolicy
import com.jallevo.model.ContentLink
import com.jallevo.networking.await
import com.jallevo.utils.closeOrAddSupressedTo
import java.io.IOException
import javax.inject.Provider
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.suspendCancellableCoroutine
import okhttp3.CacheControl
import okhttp3.Call
import okhttp3.Request
import okhttp3.Response
import okhttp3.ResponseBody

internal abstract class FileLinkContentLoader(
    private val httpClient: Provider<Call.Factory>,
) : ContentLoader {

    override suspend fun load(key: ContentKey, cachePolicy: CachePolicy): ContentData {
        requireCanLoad(key)

        val link = getFileLink(key)
        val contentRange = key.contentRange
        val httpResponse = getFileLinkData(link, contentRange)
        val contentData = try {
            val responseBody = httpResponse.body!!
            // Example: a Content-Range of "bytes 100-199/1000" splits into 100, 199 and 1000,
            // giving range 100..199 and total 1000. Without a range, a 500-byte body gives 0..499
            // and total 500.
            val (range, totalSize) = if (key.isPartial()) {
                val contentRangeHeader = httpResponse.header(HEADER_CONTENT_RANGE)!!
                val (first, lastPart, total) = contentRangeHeader.substringAfter("bytes ")
                    .split('-', '/')
                LongRange(first.toLong(), lastPart.toLong()) to total.toLong()
            } else {
                getTotalSize(responseBody, link).let { size ->
                    (0 until size) to size
                }
            }

            ContentData.create(
                getFinalKey(key, link),
                responseBody.source(),
                responseBody.contentType(),
                totalSize,
                range,
            )
        } catch (e: Throwable) {
            // The response is closed before rethrowing so a failed parse or create does not leave
            // the connection open.
            httpResponse.closeOrAddSupressedTo(e)
            throw e
        }

        // The data gets closed if the coroutine is cancelled before it is handed over.
        return suspendCancellableCoroutine { continuation ->
            continuation.resume(contentData) {
                contentData.close()
            }
        }
    }

    private suspend fun getFileLinkData(
        link: ContentLink,
        contentRange: LongRange?,
    ): Response {
        val requestBuilder = Request.Builder()
            .get()
            .cacheControl(
                CacheControl.Builder()
                    .noCache()
                    .noStore()
                    .build()
            ).apply {
                // A blank download tag sends no cookie.
                if (link.downloadTag.isNotBlank()) {
                    addHeader("Cookie", "dwltag=${link.downloadTag}")
                }
            }

        val rangedRequest = contentRange != null && contentRange != RangedContentKey.CONTENT_RANGE_ALL
        when (contentRange) {
            null, RangedContentKey.CONTENT_RANGE_ALL -> Unit
            else -> {
                requestBuilder.addHeader(
                    "Range", "bytes=${contentRange.first}-" + when (contentRange.last) {
                        Long.MAX_VALUE -> ""
                        else -> contentRange.last
                    }
                )
            }
        }

        // URLs are tried in order, and a failed response is closed before the next URL is tried. A
        // 416 ends the whole search with an error instead of trying further URLs.
        val httpResponse = link.urls.firstNotNullOfOrNull { url ->
            coroutineContext.ensureActive()
            val request = requestBuilder.url(url).build()
            val response = httpClient.get().newCall(request).await()
            when {
                response.isSuccessful -> {
                    response
                }

                else -> {
                    response.close()
                    if (response.code == HTTP_UNSATISFIABLE_RANGE) {
                        throw IOException("Invalid content range.")
                    }
                    null
                }
            }
        } ?: throw IOException("Could not open a file stream.")

        // A ranged request answered with a 200 full body, or with a 206 lacking Content-Range, is
        // rejected, because load parses that header.
        if (rangedRequest && (httpResponse.code != HTTP_PARTIAL_CONTENT || httpResponse.header(
                HEADER_CONTENT_RANGE
            ) == null)
        ) {
            httpResponse.close()
            throw IOException("Servers did not return a partial HTTP response.")
        }

        // The response gets closed if the coroutine is cancelled before it is handed over.
        return suspendCancellableCoroutine { continuation ->
            continuation.resume(httpResponse) {
                httpResponse.close()
            }
        }
    }

    /**
     * Subclasses resolve the key to the URLs and download tag used for the request.
     */
    internal abstract suspend fun getFileLink(key: ContentKey): ContentLink

    /**
     * Subclasses may give the created data a different key; by default it is the requested key.
     */
    internal open fun getFinalKey(key: ContentKey, link: ContentLink): ContentKey {
        return key
    }

    /**
     * An unknown (negative) length is accepted only for an empty body, which gives 0; a body that
     * has bytes but no length throws.
     */
    internal open fun getTotalSize(responseBody: ResponseBody, link: ContentLink): Long {
        return responseBody.contentLength().takeIf { it >= 0 } ?: run {
            if (responseBody.source().request(1)) {
                throw IllegalStateException("Trying to get total size for streamable content")
            }
            0L
        }
    }

    companion object {
        private const val HEADER_CONTENT_RANGE = "Content-Range"
        private const val HTTP_UNSATISFIABLE_RANGE = 416
        private const val HTTP_PARTIAL_CONTENT = 206
    }
}
