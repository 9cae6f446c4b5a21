/*
 * Routes each key to the loader registered for its exact runtime class; a key whose class is a
 * subclass of a registered one finds nothing.
 */
package com.jallevo.content.loaders

import com.jallevo.content.ContentData
import com.jallevo.content.ContentKey
import com.jallevo.content.ContentLoader
import com.jallevo.content.cache.CachePolicy

internal class TypedCompositeContentLoader(loaders: Map<Class<out ContentKey>, ContentLoader>): ContentLoader {

    private val loaderCache = HashMap<Class<out ContentKey>, ContentLoader>(loaders)
    override fun canLoad(key: ContentKey): Boolean {
        return loaderCache[key.javaClass]?.canLoad(key) ?: false
    }

    override suspend fun load(key: ContentKey, policy: CachePolicy): ContentData {
        // An unregistered key class fails here rather than returning a default.
        return loaderCache[key.javaClass]?.load(key, policy) ?: throw IllegalArgumentException("Invalid key type ${key.javaClass}.")
    }

}
