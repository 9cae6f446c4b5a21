/*
 * Hands each emitted total size to the details fragment for display.
 */
package com.jallevo.ui.files.details

import kotlinx.coroutines.flow.FlowCollector

internal class TotalSizeCollector(private val fragment: CloudEntryDetailsFragment) :
    FlowCollector<Long> {

    override suspend fun emit(value: Long) {
        fragment.displayTotalSize(value)
    }
}
