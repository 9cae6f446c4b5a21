/*
 * Supplies the user-scoped offline content cache and a cache configuration that refers to it. The
 * cache is an OfflineContentCache wrapped in a FilteredContentCache. Its first two filters only
 * admit unencrypted OriginalContentKey keys. The configuration receives a provider of that same
 * @OfflineCache-qualified cache.
 */
package com.jallevo.content.cache

import com.jallevo.content.ContentKey
import com.jallevo.content.files.OriginalContentKey
import com.jallevo.file.OfflineAccessStorageStateProvider
import com.jallevo.file.offlineAccessFolder
import com.jallevo.graph.UserScope
import kotlinx.coroutines.runBlocking
import dagger.Lazy
import javax.inject.Provider

abstract class OfflineCacheModule {

    companion object {

        @UserScope
        @ContentCacheConfigurations
        fun provideOfflineCacheConfiguration(@OfflineCache cacheProvider: Provider<@JvmSuppressWildcards ContentCache>): ContentCacheConfiguration {
            // The cache is passed as a Provider rather than an instance, so creating it waits
            // until someone calls get(); Int.MAX_VALUE is the second configuration argument.
            return ContentCacheConfiguration(cacheProvider, Int.MAX_VALUE)
        }

        @UserScope
        @OfflineCache
        fun provideOfflineContentCache(offlineAccessStorageStateProvider: Lazy<OfflineAccessStorageStateProvider>): ContentCache {
            // The folder lambda calls get() on the Lazy only when it is invoked, so the
            // storage-state provider is not created while this method runs.
            val offlineCache = OfflineContentCache {
                // Blocks the calling thread until the offline folder is resolved
                runBlocking {
                    offlineAccessStorageStateProvider.get().offlineAccessFolder()
                }
            }
            // The same predicate is given twice and the last filter accepts everything, so
            // encrypted keys and keys of any other type fail both predicate filters.
            return FilteredContentCache(
                offlineCache,
                { key: ContentKey ->
                    key is OriginalContentKey && !key.encrypted
                },
                { key: ContentKey ->
                    key is OriginalContentKey && !key.encrypted
                },
                FilteredContentCache.Filter.ACCEPT_ALL
            )
        }

    }

}
