/*
 * A Coil interceptor that retries a failed file-thumbnail load from the locally cached original
 * file, but only when the failure was a network error. Data that is not a Uri resolving to a file
 * thumbnail passes through untouched. A thumbnail request is first run normally. Only an
 * ErrorResult caused by a network error leads to a cache-only content Uri for the original file,
 * and that Uri is proceeded with only if the resolver reports a supported image MIME type.
 */
package com.jallevo.images

import android.net.Uri
import coil.intercept.Interceptor
import coil.request.ErrorResult
import coil.request.ImageResult
import com.jallevo.content.PCloudContentContract
import com.jallevo.content.cache.CachePolicy
import com.jallevo.content.files.OriginalContentKey
import com.jallevo.content.resolveContentType
import com.jallevo.utils.PCloudIOUtils

internal object NoNetworkFallbackInterceptor : Interceptor {

    override suspend fun intercept(chain: Interceptor.Chain): ImageResult {
        val uri = chain.request.data
        if (uri !is Uri || resolveContentType(uri) != PCloudContentContract.ContentType.Thumbnail.File) {
            return chain.proceed(chain.request)
        }

        val originalResult = chain.proceed(chain.request)
        if (originalResult !is ErrorResult || !PCloudIOUtils.isNetworkError(originalResult.throwable)) {
            return originalResult
        }

        // On a network failure, fall back to the cached original file if it is a supported image.
        val originalContentKey = OriginalContentKey(uri.lastPathSegment!!.toLong(),
                uri.getQueryParameter("hash")?.toLong() ?: 0L, false)
        // The file id comes from the last path segment and the hash from the "hash" query
        // parameter, which defaults to 0 when absent. A missing or non-numeric last segment throws
        // instead of returning a result.
        val cacheOnlyUri = PCloudContentContract.buildFileContentUri(originalContentKey,
                CachePolicy.CACHE_ONLY, false)

        // A null or unsupported MIME type for the cached original means nothing usable is cached,
        // so the original network error is returned.
        return if (chain.request.context.contentResolver.getType(cacheOnlyUri)
                !in SupportedImageMimeTypes) {
            originalResult
        } else chain.proceed(chain.request.newBuilder()
                .data(cacheOnlyUri)
                .build())
    }

}
