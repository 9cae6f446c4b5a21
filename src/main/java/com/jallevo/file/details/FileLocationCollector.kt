/*
 * Forwards each location string emitted by the flow to the details fragment for display.
 */
package com.jallevo.file.details

import kotlinx.coroutines.flow.FlowCollector

internal class FileLocationCollector(private val fragment: CloudEntryDetailsFragment) : FlowCollector<String> {

    override suspend fun emit(value: String) {
        fragment.displayFileLocation(value)
    }
}
