/*
 * Passes each owner name emitted by the flow to the details fragment for display.
 */
package com.jallevo.file.details

import kotlinx.coroutines.flow.FlowCollector

internal class OwnerNameCollector(private val fragment: CloudEntryDetailsFragment) : FlowCollector<String> {

    override suspend fun emit(value: String) {
        fragment.displayOwnerName(value)
    }
}
