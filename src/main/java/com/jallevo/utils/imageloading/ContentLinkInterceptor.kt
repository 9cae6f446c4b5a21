/*
 * Lets an image request name a ContentLink, which holds alternative URLs, and tries those URLs in
 * turn until one succeeds or a failure is not worth retrying. Any other data, or a link with no
 * URLs, passes through unchanged.
 */
package com.jallevo.utils.imageloading

import coil.network.HttpException

import com.jallevo.model.ContentLink
import com.jallevo.utils.PCloudIOUtils

import java.io.IOException

import coil.request.ErrorResult
import coil.intercept.Interceptor
import coil.request.ImageRequest
import coil.request.ImageResult

internal object ContentLinkInterceptor : Interceptor {

    override suspend fun intercept(chain: Interceptor.Chain): ImageResult {
        val link = chain.request.data
        if(link !is ContentLink || link.urls.isEmpty()) {
            return chain.proceed(chain.request)
        }

        // Each attempt is rebuilt from the original request, so each one carries exactly one
        // Cookie header with the link's download tag.
        val urlsIterator = link.urls.iterator();
        var request = chain.request.newBuilder()
                .data(urlsIterator.next())
                .addHeader("Cookie",  "dwltag=${link.downloadTag}")
                .build()
        var result =  chain.proceed(request)

        // On retryable failures, try the next URL of the link.
        while (result is ErrorResult && urlsIterator.hasNext()) {
            // Retries only on IO errors that are not network errors, on HTTP 410 or on 5xx. With
            // URLs u1, u2 and u3, a 503 from u1 moves on to u2, and a 404 from u2 returns that
            // error without trying u3.
            val retry = when(val throwable = result.throwable) {
                is IOException -> {
                    !PCloudIOUtils.isNetworkError(result.throwable)
                }
                is HttpException -> {
                    val statusCode = throwable.response.code
                    (statusCode == 410 || statusCode in 500..599)
                }
                else -> false
            }
            if (!retry) {
                break;
            }
            
            request = chain.request.newBuilder()
                    .data(urlsIterator.next())
                    .addHeader("Cookie",  "dwltag=${link.downloadTag}")
                    .build()

            result =  chain.proceed(request)
        }

        return result
    }
}
