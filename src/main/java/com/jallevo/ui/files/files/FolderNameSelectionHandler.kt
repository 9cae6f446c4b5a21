/*
 * Opens the picked folder in the fragment, turning its entry id into a folder id; the name is
 * unused.
 */
package com.jallevo.ui.files.files

import com.jallevo.file.CloudEntryUtils

internal class FolderNameSelectionHandler(
    private val fragment: NavigationControllerFragment,
) : (String, String) -> Unit {

    override fun invoke(cloudEntryId: String, name: String) {
        fragment.openFolder(CloudEntryUtils.getAsFolderId(cloudEntryId))
    }
}
