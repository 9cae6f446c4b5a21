/*
 * Passes download entries to each handler in collection order and returns the first non-null flow.
 */
package com.jallevo.file

import kotlinx.coroutines.flow.Flow

internal class CompositeDownloadActionHandler(
        private val handlers: Collection<DownloadActionHandler>
) : DownloadActionHandler {

    override suspend fun handle(entries: Flow<RemoteFile>, extra: Any): Flow<RemoteFile>? {
        for (handler in handlers) {
            // On null, continue moves on to the next handler; if none answers, the result is null.
            return handler.handle(entries, extra) ?: continue
        }
        return null
    }
}
