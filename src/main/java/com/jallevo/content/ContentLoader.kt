/*
 * Defines a loader whose suspending load should only receive keys that canLoad accepts.
 */
package com.jallevo.content

import com.jallevo.content.cache.CachePolicy
import java.io.IOException

interface ContentLoader {
    fun canLoad(key: ContentKey): Boolean
    @Throws(IOException::class)
    suspend fun load(key: ContentKey, policy: CachePolicy = CachePolicy.ALLOW_READ_WRITE): ContentData

    companion object {
        fun ContentLoader.requireCanLoad(key: ContentKey) {
            // Throws IllegalArgumentException with the message below when canLoad returns false
            // for the key.
            require(canLoad(key)) {
                "Cannot load key=$key, use canLoad() to determine if a key can be loaded."
            }
        }
    }
}
