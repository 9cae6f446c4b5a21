/*
 * Runs the wrapped block on Dispatchers.IO and hands it the scope created by withContext.
 */
package com.jallevo.autoupload.media

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

private class QueryMediaEntriesMapBlock<T>(
    private val block: suspend (CoroutineScope) -> T
): suspend (CoroutineScope) -> T{
    override suspend operator fun invoke(scope: CoroutineScope): T {
        return withContext(Dispatchers.IO){ block(this) }
    }
}
