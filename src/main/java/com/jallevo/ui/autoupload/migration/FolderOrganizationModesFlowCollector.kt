/*
 * Forwards one pair downstream for each upstream configuration, with null modes passed through
 * unchanged, and keeps no state between emissions.
 */
package com.jallevo.ui.autoupload.migration

import com.jallevo.autoupload.AutoUploadConfiguration
import com.jallevo.autoupload.FolderOrganizationMode
import kotlinx.coroutines.flow.FlowCollector

/** Transforms {@link AutoUploadConfiguration} into a {@link Pair} of lastFolderOrganizationMode and folderOrganizationMode */
internal class FolderOrganizationModesFlowCollector(
    private val downstream: FlowCollector<Pair<FolderOrganizationMode?, FolderOrganizationMode?>>
) : FlowCollector<AutoUploadConfiguration> {

    override suspend fun emit(value: AutoUploadConfiguration) {
        // The last mode comes first and the current mode second, because the view model
        // destructures the pair by position.
        downstream.emit(value.lastFolderOrganizationMode to value.folderOrganizationMode)
    }
}
