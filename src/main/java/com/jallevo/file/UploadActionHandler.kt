/*
 * Defines the contract for upload handlers, plus factories that combine several handlers into one
 * CompositeUploadActionHandler.
 */
package com.jallevo.file

import kotlinx.coroutines.flow.Flow

internal interface UploadActionHandler {
    suspend fun handle(target: Any?, destinationFolder: RemoteFolder, filename: String? = null): Flow<ProgressData>?

    companion object {
        fun of(handlers: Collection<UploadActionHandler>): UploadActionHandler {
            return CompositeUploadActionHandler(handlers)
        }

        fun of(vararg handlers: UploadActionHandler): UploadActionHandler {
            // The vararg array is copied into a List so that both overloads build the composite
            // the same way.
            return CompositeUploadActionHandler(handlers.toList())
        }
    }
}
