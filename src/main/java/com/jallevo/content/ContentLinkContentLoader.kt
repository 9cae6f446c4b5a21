package com.jallevo.content

import com.jallevo.model.ContentLink
import javax.inject.Provider
import okhttp3.Call

/**
 * Returns a [ContentLoader] implementation which attempts to load data from [ContentLink] instances provided
 * by the passed in [contentLinkProvider].
 * @param httpClient the lazily provided [Call.Factory] to be used by the [ContentLoader] for http requests.
 * @param canLoad filter function which determines if a [ContentKey] instance can be loaded, defaults to true. Can be used to filter sources.
 * @param finalKeyTransformer used to transform a served [ContentKey] and its [ContentLink] to another key.
 * @param expiredContentLinkStrategy the strategy for handling an expired link. Enables ability to retry serving a request with an expired link.
 * @param contentLinkProvider the method for providing [ContentLink] instances by [ContentKey].
 * @return a [ContentLoader] instance which implements the behavior described above.
 */
fun ContentLinkContentLoader(
        httpClient: Provider<Call.Factory>,
        cache: ContentLinkCache? = null,
        canLoad: (ContentKey) -> Boolean = { true },
        finalKeyTransformer: (ContentKey, ContentLink) -> ContentKey = { key, _ -> key },
        expiredContentLinkStrategy: suspend (ContentKey, ContentLink) -> Boolean = { _, _ -> false },
        contentLinkProvider: suspend (ContentKey) -> ContentLink): ContentLoader {
    // Cached links are used first. A fetched link is stored before it is returned.
    return if (cache != null) {
        DefaultContentLinkContentLoader(
                httpClient,
                canLoad,
                finalKeyTransformer,
                { key, link -> cache.invalidate(key, link) ; expiredContentLinkStrategy(key, link); true },
                { key: ContentKey ->
                    cache.get(key) ?: cache.set(key, contentLinkProvider(key))
                }
        )
    } else {
        // Without a cache, every argument is passed through unchanged.
        DefaultContentLinkContentLoader(
                httpClient,
                canLoad,
                finalKeyTransformer,
                expiredContentLinkStrategy,
                contentLinkProvider
        )
    }
}
