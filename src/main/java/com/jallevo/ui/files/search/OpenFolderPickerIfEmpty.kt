/*
 * Launches the folder picker with a fixed request, but only while the in-folder filter selects no
 * folders.
 */
package com.jallevo.ui.files.search

import androidx.activity.compose.ManagedActivityResultLauncher
import com.jallevo.ui.files.PickerContract

internal class OpenFolderPickerIfEmpty(
    private val currentFilter: InFolderSearchFilter?,
    private val folderPickerLauncher: ManagedActivityResultLauncher<PickerContract.Request, PickerContract.Result>,
    private val folderPickerRequest: PickerContract.Request.FolderPicker,
) {

    operator fun invoke() {
        // A null filter, null ids and an empty id list all count as empty.
        if (currentFilter?.cloudEntryIds.isNullOrEmpty()) {
            folderPickerLauncher.launch(folderPickerRequest)
        }
    }

}
