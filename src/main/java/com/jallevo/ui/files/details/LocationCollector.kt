/*
 * Forwards each emitted location, which may be null, to the details fragment.
 */
package com.jallevo.ui.files.details

import kotlinx.coroutines.flow.FlowCollector

internal class LocationCollector(
    private val fragment: CloudEntryDetailsFragment
) : FlowCollector<String?> {

    override suspend fun emit(value: String?) {
        fragment.displayFileLocation(value)
    }
}
