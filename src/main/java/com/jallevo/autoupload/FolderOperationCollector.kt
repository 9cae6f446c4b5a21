/*
 * Passes only folder-operation diff entries on to a downstream collector and drops every other
 * entry.
 */
package com.jallevo.autoupload

import com.jallevo.subscriptions.model.DiffEntry
import com.jallevo.subscriptions.model.FileOperationDiffEntry
import kotlinx.coroutines.flow.FlowCollector

internal class FolderOperationCollector(
    private val downstream: FlowCollector<FileOperationDiffEntry>
) : FlowCollector<DiffEntry> {

    override suspend fun emit(value: DiffEntry) {
        if (value.eventType.isFolderOperation()) {
            // The cast requires every folder-operation entry to be a FileOperationDiffEntry; any
            // other type throws ClassCastException here.
            downstream.emit(value as FileOperationDiffEntry)
        }
    }
}
