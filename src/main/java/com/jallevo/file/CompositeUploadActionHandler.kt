/*
 * Offers an upload to each handler in collection order and returns the first non-null progress
 * flow.
 */
package com.jallevo.file

import kotlinx.coroutines.flow.Flow

internal class CompositeUploadActionHandler(
        private val handlers: Collection<UploadActionHandler>
) : UploadActionHandler {

    override suspend fun handle(content: Any?, remoteFolder: RemoteFolder, name: String?): Flow<ProgressData>? {
        for (handler in handlers) {
            // On null, continue moves on to the next handler; null comes back when every handler
            // declines.
            return handler.handle(content, remoteFolder, name) ?: continue
        }
        return null
    }
}
