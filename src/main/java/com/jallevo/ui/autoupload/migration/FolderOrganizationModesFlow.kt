/*
 * Exposes a flow of AutoUploadConfiguration as a flow of (lastFolderOrganizationMode,
 * folderOrganizationMode) pairs. Each collection subscribes to upstream once and passes every
 * configuration through FolderOrganizationModesFlowCollector for mapping.
 */
package com.jallevo.ui.autoupload.migration

import com.jallevo.autoupload.AutoUploadConfiguration
import com.jallevo.autoupload.FolderOrganizationMode
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class FolderOrganizationModesFlow(
    private val upstream: Flow<AutoUploadConfiguration>
) : Flow<Pair<FolderOrganizationMode?, FolderOrganizationMode?>> {

    override suspend fun collect(
        collector: FlowCollector<Pair<FolderOrganizationMode?, FolderOrganizationMode?>>
    ) {
        upstream.collect(FolderOrganizationModesFlowCollector(collector))
    }
}
