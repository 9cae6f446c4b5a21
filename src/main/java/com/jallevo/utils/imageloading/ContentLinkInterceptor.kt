package com.jallevo.utils.imageloading

import coil.network.HttpException

import com.jallevo.model.ContentLink
import com.jallevo.utils.PCloudIOUtils

import java.io.IOException

import unnamed.lx1
import unnamed.uz2
import unnamed.xs2
import unnamed.zs2

/**
 * For ContentLink data, tries the link's URLs in order and sends its download tag as a cookie on
 * each try. Other data, or a link with no URLs, passes through unchanged.
 */
internal object ContentLinkInterceptor : uz2 {

    override suspend fun intercept(chain: uz2.a): zs2 {
        val link = chain.b().m()
        if(link !is ContentLink || link.urls.isEmpty()) {
            return chain.a(chain.b())
        }

        val urlsIterator = link.urls.iterator();
        var request = xs2.R(chain.b())
                .e(urlsIterator.next())
                .a("Cookie",  "dwltag=${link.downloadTag}")
                .b()
        var result =  chain.a(request)

        // On retryable failures, try the next URL of the link.
        while (result is lx1 && urlsIterator.hasNext()) {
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
            
            request = xs2.R(chain.b())
                    .e(urlsIterator.next())
                    .a("Cookie",  "dwltag=${link.downloadTag}")
                    .b()

            result =  chain.a(request)
        }

        return result
    }
}
