/*
 * Hands each total size value emitted by the flow to the details fragment for display.
 */
package com.jallevo.file.details

import kotlinx.coroutines.flow.FlowCollector

internal class TotalSizeCollector(private val fragment: CloudEntryDetailsFragment) : FlowCollector<Long> {

    override suspend fun emit(value: Long) {
        fragment.displayTotalSize(value)
    }
}
