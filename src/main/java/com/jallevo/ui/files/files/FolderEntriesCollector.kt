/*
 * Collects lists of remote folders and passes each list, as it is emitted, to the fragment's
 * folderName entries.
 */
package com.jallevo.ui.files.files

import com.jallevo.file.RemoteFolder
import kotlinx.coroutines.flow.FlowCollector

internal class FolderEntriesCollector(
    private val fragment: NavigationControllerFragment,
) : FlowCollector<List<RemoteFolder>> {

    override suspend fun emit(value: List<RemoteFolder>) {
        fragment.folderName.setEntries(value)
    }
}
