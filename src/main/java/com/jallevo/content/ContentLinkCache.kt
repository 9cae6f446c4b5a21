package com.jallevo.content

import com.jallevo.model.ContentLink

/**
 * Cache for [ContentLink] instances stored by [ContentKey].
 */
interface ContentLinkCache {

    /**
     * Retrieves a previously cached [ContentLink] for the provided [key].
     * @param key the [ContentKey] used for looking up previously cached [ContentLink] for.
     */
    fun get(key: ContentKey): ContentLink?

    /**
     * Evicts the previously cached value for a specific [key] provided and optionally only if cached value is equal to [expectedLink].
     * @param key the [ContentKey] used for looking up previously cached [ContentLink] for invalidation.
     * @param expectedLink the [ContentLink] expected to be cached for the [key], in case where the passed value does not match the cached one, the value is not invalidated.
     * @return true if the [ContentLink] was invalidated.
     */
    fun invalidate(key: ContentKey, expectedLink: ContentLink? = null): Boolean

    /**
     * Caches the provided [ContentLink] [link] for the provided [ContentKey] [key].
     * @param key the [ContentKey] the [link] is associated with.
     * @param link the [ContentLink] to be cached.
     * @return the provided [link]
     */
    fun set(key: ContentKey, link: ContentLink): ContentLink

    /**
     * Clears all the cached [ContentLink] instances.
     */
    fun clear()
}
