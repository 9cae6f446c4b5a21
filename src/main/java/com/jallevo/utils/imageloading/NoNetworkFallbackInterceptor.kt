/*
 * Requests whose data is not a file-thumbnail Uri pass straight through. Otherwise the chain runs
 * once, and only a network-error ErrorResult leads to a second run against a cache-only
 * original-content URI whose MIME type is in supportedImageMimeTypes.
 */
package com.jallevo.utils.imageloading

import android.net.Uri
import coil.intercept.Interceptor
import coil.request.ErrorResult
import coil.request.ImageResult
import com.jallevo.content.PCloudContentContract
import com.jallevo.content.cache.CachePolicy
import com.jallevo.content.files.OriginalContentKey
import com.jallevo.content.resolveContentType
import com.jallevo.utils.PCloudIOUtils

/**
 * Retries a failed file thumbnail load with the locally cached original content
 * when the failure was caused by a network error.
 */
object NoNetworkFallbackInterceptor: Interceptor {
    override suspend fun intercept(chain: Interceptor.Chain): ImageResult {
        val data = chain.request.data
        if (data !is Uri || resolveContentType(data) != PCloudContentContract.ContentType.Thumbnail.File) {
            return chain.proceed(chain.request)
        }

        val response = chain.proceed(chain.request)

        if(response !is ErrorResult || !PCloudIOUtils.isNetworkError(response.throwable)) {
            return response
        }

        // The file id comes from the last path segment and the hash from the hash query parameter,
        // or 0 when that parameter is absent; for example, .../123?hash=456 gives the key (123,
        // 456). CACHE_ONLY keeps the retry off the network.
        val contentUri = PCloudContentContract.buildFileContentUri(
            OriginalContentKey(data.lastPathSegment!!.toLong(), data.getQueryParameter("hash")?.toLong() ?: 0L, false),
            CachePolicy.CACHE_ONLY,
            false
        )
        val isFallbackSupported = chain.request.context.contentResolver.getType(contentUri) in supportedImageMimeTypes
        if(!isFallbackSupported) {
            return response
        }

        return chain.proceed(chain.request.newBuilder().data(contentUri).build())
    }
}
