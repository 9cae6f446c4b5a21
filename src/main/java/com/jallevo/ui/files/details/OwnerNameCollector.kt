/*
 * Passes each emitted owner name, which may be null, to the details fragment.
 */
package com.jallevo.ui.files.details

import kotlinx.coroutines.flow.FlowCollector

internal class OwnerNameCollector(
    private val fragment: CloudEntryDetailsFragment
) : FlowCollector<String?> {

    override suspend fun emit(value: String?) {
        fragment.displayOwnerName(value)
    }
}
