/*
 * Fetches the bytes for a content key over HTTP, using a link that linkProvider resolves for that
 * key. load asks for a link, getFileLinkData tries its URLs in order with an uncached GET, an
 * optional download-tag cookie and an optional Range header, and readData turns the accepted
 * response into ContentData sized from Content-Range or the body length. A 404 or 410 raises
 * ContentLinkExpiredException, and load retries with a freshly provided link while
 * expiredContentLinkStrategy returns true and the coroutine is active. A response or result that
 * is ready when the coroutine is cancelled is closed instead of returned.
 */
package com.jallevo.content

import com.jallevo.content.ContentLoader.Companion.requireCanLoad
import com.jallevo.content.cache.CachePolicy
import com.jallevo.model.ContentLink
import com.jallevo.networking.await
import com.jallevo.utils.SLog
import com.jallevo.utils.closeOrAddSupressedTo
import java.io.IOException
import java.net.SocketTimeoutException
import javax.inject.Provider
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.isActive
import kotlinx.coroutines.suspendCancellableCoroutine
import okhttp3.CacheControl
import okhttp3.Call
import okhttp3.Request
import okhttp3.Response
import okhttp3.ResponseBody

internal class DefaultContentLinkContentLoader(
    private val httpClient: Provider<Call.Factory>,
    private val canLoad: (ContentKey) -> Boolean = { true },
    private val finalKeyTransformer: (ContentKey, ContentLink) -> ContentKey = { key, _ -> key },
    private val expiredContentLinkStrategy: (suspend (ContentKey, ContentLink) -> Boolean) = { _, _ -> false },
    private val linkProvider: suspend (ContentKey) -> ContentLink
) : ContentLoader {


    override fun canLoad(key: ContentKey): Boolean = canLoad.invoke(key)

    override suspend fun load(key: ContentKey, policy: CachePolicy): ContentData {
        requireCanLoad(key)
        lateinit var result: ContentData
        do {
            // The link is requested again on every pass, so a retry after expiry can receive a new
            // link.
            val link = linkProvider(key)
            try {
                result = getFileLinkData(link, key.contentRange).readData(key, link)
                break
            } catch (exception: ContentLinkExpiredException) {
                // A true answer means retry with a new link, and false rethrows the expiry to the
                // caller.
                if (!expiredContentLinkStrategy(key, link)) {
                    throw exception
                }
            }
        } while (coroutineContext.isActive)
        // Close the data if the coroutine is cancelled before it gets resumed with it.
        return suspendCancellableCoroutine { continuation ->
            continuation.resume(result) { result.close() }
        }
    }

    private suspend fun getFileLinkData(link: ContentLink, range: LongRange?): Response {
        val requestBuilder = Request.Builder()
                .get()
                .cacheControl(CacheControl.Builder()
                        .noCache()
                        .noStore()
                        .build())

        if (link.downloadTag.isNotBlank()) {
            requestBuilder.header("Cookie", "dwltag=${link.downloadTag}")
        }

        // A null range or CONTENT_RANGE_ALL sends no Range header, so the whole body is requested.
        if (range != null && range != RangedContentKey.CONTENT_RANGE_ALL) {
            // The header is built as, for example, 100..199 becoming "bytes=100-199", and
            // 100..Long.MAX_VALUE becoming the open-ended "bytes=100-".
            val end = range.last.takeUnless { it == Long.MAX_VALUE }
            requestBuilder.header("Range", "bytes=${range.first}-${end ?: ""}")
        }

        for (url in link.urls) {
            val request = requestBuilder.url(url).build()
            val response = try {
                httpClient.get().newCall(request).await()
            } catch (exception: SocketTimeoutException) {
                SLog.v("ContentLinkContentLoader", "Request timed out.\n$request")
                throw exception
            }

            if (response.isSuccessful) {
                // A ranged request is accepted only as 206 with Content-Range, because a plain 200
                // would carry the whole file and readData would mislabel it as a slice.
                if (request.header("Range") == null || (response.code == 206 && response.header(HEADER_CONTENT_RANGE) != null)) {
                    // Close the response if the coroutine is cancelled before it gets resumed with it.
                    return suspendCancellableCoroutine { continuation ->
                        continuation.resume(response) { response.close() }
                    }
                }
                response.close()
                throw IOException("Servers did not return a partial HTTP response.")
            }
            // Close unsuccessful response body to prevent connection leaks.
            response.close()
            // Any other failing status falls through to the next URL in link.urls.
            when (response.code) {
                404, 410 -> {
                    throw ContentLinkExpiredException()
                }
                416 -> throw IOException("Invalid content range.")
            }
        }

        // This is reached when link.urls is empty or every URL failed with a status not handled
        // above.
        throw IOException("Could not open a file stream.")
    }

    private fun getTotalSize(body: ResponseBody): Long {
        val bodySize = body.contentLength()
        // A negative contentLength means the length is unknown, so the source is probed: any byte
        // present throws, and an empty body counts as size 0.
        return if (bodySize >= 0) bodySize else body.source().run {
            if (request(1)) {
                throw IllegalStateException("Trying to get total size for streamable content")
            }
            return 0
        }
    }

    // The response stays open on success, as its body source is handed over to the returned data.
    private fun Response.readData(key: ContentKey, link: ContentLink): ContentData {
        try {
            val body = body!!
            // Partial keys take range and total size from the response header, while whole-file
            // keys derive them from the body.
            val partial = key.isPartial
            val range: LongRange
            val size: Long
            if (partial) {
                val contentRange = header(HEADER_CONTENT_RANGE)
                        ?: throw IOException("Invalid or missing HTTP response content range.")
                // For example, "bytes 100-199/1000" leaves "100-199/1000", which splits into 100,
                // 199 and 1000, giving the range 100..199 and the size 1000.
                val dashIndex = contentRange.substringAfter("bytes ").split('-', '/')
                range = LongRange(dashIndex[0].toLong(), dashIndex[1].toLong())
                size = dashIndex[2].toLong()
            } else {
                size = getTotalSize(body)
                // For example, a size of 1000 gives 0..999, and a size of 0 gives an empty range.
                range = 0 until size
            }

            val finalKey = finalKeyTransformer(key, link)
            return ContentData.create(finalKey, body.source(), body.byteStream(), size, range)
        } catch (throwable: Throwable) {
            // On any failure here, the response is handed to closeOrAddSupressedTo and then the
            // original throwable is rethrown.
            closeOrAddSupressedTo(throwable)
            throw throwable
        }
    }

    companion object {
        private const val HEADER_CONTENT_RANGE = "Content-Range"
    }
}
