/*
 * Narrows a stream of file-operation diff entries to those about one remote folder, re-emitting
 * each match unchanged and in upstream order.
 */
package com.jallevo.autoupload

import com.jallevo.file.RemoteFolder
import com.jallevo.subscriptions.model.FileOperationDiffEntry
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class CurrentFolderEntryFlow(
    private val flow: Flow<FileOperationDiffEntry>,
    private val currentAuFolder: RemoteFolder
) : Flow<FileOperationDiffEntry> {

    override suspend fun collect(collector: FlowCollector<FileOperationDiffEntry>) {
        flow.collect {
            // Only the id is compared, and entries for any other folder are dropped without
            // notice.
            if (it.metadata.id == currentAuFolder.id) {
                collector.emit(it)
            }
        }
    }
}
