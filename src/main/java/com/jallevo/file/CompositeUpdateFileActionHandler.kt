/*
 * Offers a file update to each handler in collection order until one accepts it.
 */
package com.jallevo.file

internal class CompositeUpdateFileActionHandler(
        private val handlers: Collection<UpdateFileActionHandler>
) : UpdateFileActionHandler {

    override suspend fun handle(remoteFileId: Long, name: String?, content: Any?, timestamp: Long): Boolean {
        for (handler in handlers) {
            // Stops at the first true, so later handlers never see the update; an empty or fully
            // declining collection yields false.
            if (handler.handle(remoteFileId, name, content, timestamp)) {
                return true
            }
        }
        return false
    }
}
