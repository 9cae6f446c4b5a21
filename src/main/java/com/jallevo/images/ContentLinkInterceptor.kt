/*
 * For ContentLink data with at least one URL, tries each URL in turn with the link's download tag
 * sent as a cookie. It returns the first result that is not worth retrying; any other data passes
 * through unchanged.
 */
package com.jallevo.images

import coil.intercept.Interceptor
import coil.network.HttpException
import coil.request.ErrorResult
import coil.request.ImageResult
import com.jallevo.model.ContentLink
import com.jallevo.utils.PCloudIOUtils
import java.io.IOException

internal object ContentLinkInterceptor: Interceptor {
    override suspend fun intercept(chain: Interceptor.Chain): ImageResult {
        val data = chain.request.data
        if (data !is ContentLink || data.urls.isEmpty()) {
            return chain.proceed(chain.request)
        }
        var result: ImageResult? = null
        // For example, a 503 on the first URL moves on to the second, while a 404 there ends the
        // loop with that error.
        for (url in data.urls) {
            val request = chain.request.newBuilder()
                .data(url)
                .addHeader("Cookie", "dwltag=${data.downloadTag}")
                .build()
            result = chain.proceed(request)
            // The next URL is tried only after non-network I/O failures, 410 Gone or server errors.
            if (result !is ErrorResult) {
                break
            }
            val error = result.throwable
            if (error is IOException && !PCloudIOUtils.isNetworkError(error)) {
                continue
            }
            if (error !is HttpException) {
                break
            }
            val code = error.response.code
            if (code != 410 && code !in 500..599) {
                break
            }
        }
        // Never null, because urls is non-empty and the loop runs at least once. If every URL
        // fails in a retryable way, the last error is returned.
        return result!!
    }
}
