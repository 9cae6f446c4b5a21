package com.jallevo.utils.imageloading

import coil.network.HttpException

import com.jallevo.model.ContentLink
import com.jallevo.utils.PCloudIOUtils

import java.io.IOException

import coil.request.ErrorResult
import coil.intercept.Interceptor
import coil.request.ImageRequest
import coil.request.ImageResult

/**
 * For ContentLink data, tries the link's URLs in order and sends its download tag as a cookie on
 * each try. Other data, or a link with no URLs, passes through unchanged.
 */
internal object ContentLinkInterceptor : Interceptor {

    override suspend fun intercept(chain: Interceptor.Chain): ImageResult {
        val link = chain.b().m()
        if(link !is ContentLink || link.urls.isEmpty()) {
            return chain.Chain(chain.b())
        }

        val urlsIterator = link.urls.iterator();
        var request = ImageRequest.R(chain.b())
                .e(urlsIterator.next())
                .a("Cookie",  "dwltag=${link.downloadTag}")
                .b()
        var result =  chain.Chain(request)

        // On retryable failures, try the next URL of the link.
        while (result is ErrorResult && urlsIterator.hasNext()) {
            // Retries only on non-network IOExceptions and on HTTP 410 or 5xx. A 404 or lost
            // connectivity returns at once, and when every URL fails the last failure is returned.
            val retry = when(val throwable = result.c()) {
                is IOException -> {
                    !PCloudIOUtils.isNetworkError(result.c())
                }
                is HttpException -> {
                    val statusCode = throwable.a().h()
                    (statusCode == 410 || statusCode in 500..599)
                }
                else -> false
            }
            if (!retry) {
                break;
            }
            
            request = ImageRequest.R(chain.b())
                    .e(urlsIterator.next())
                    .a("Cookie",  "dwltag=${link.downloadTag}")
                    .b()

            result =  chain.Chain(request)
        }

        return result
    }
}
