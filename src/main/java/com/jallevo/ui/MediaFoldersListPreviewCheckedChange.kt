/*
 * Keeps a map used as a set of checked folders: checking a folder adds it with a Unit value,
 * unchecking removes it, and repeats change nothing.
 */
package com.jallevo.ui

import com.jallevo.autoupload.media.MediaFolder

private class MediaFoldersListPreviewCheckedChange(
    private val checkedFolders: MutableMap<MediaFolder, Unit>
) : (MediaFolder, Boolean) -> Unit {
    override fun invoke(mediaFolder: MediaFolder, isChecked: Boolean) {
        if (isChecked) {
            checkedFolders[mediaFolder] = Unit
        } else {
            checkedFolders.remove(mediaFolder)
        }
    }
}
