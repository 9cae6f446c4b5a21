/*
 * Implements RecentSearchesManager by passing each call unchanged to the RecentSearchesStore,
 * switching to Dispatchers.IO first so store calls run there rather than on the caller's
 * dispatcher.
 */
package com.jallevo.search.history

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class DefaultRecentSearchesManager(
    private val store: RecentSearchesStore
) : RecentSearchesManager {

    /**
     * With no declared return type, add returns whatever store.add returns, inferred through
     * withContext.
     */
    override suspend fun add(phrase: String) = withContext(Dispatchers.IO) {
        store.add(phrase)
    }

    override suspend fun list(limit: Int): List<String> = withContext(Dispatchers.IO) {
        store.list(limit)
    }

    override suspend fun remove(phrase: String): Boolean = withContext(Dispatchers.IO) {
        store.remove(phrase)
    }

    override suspend fun search(prefix: String, limit: Int): List<String> {
        return withContext(Dispatchers.IO) {
            store.search(prefix, limit)
        }
    }
}
