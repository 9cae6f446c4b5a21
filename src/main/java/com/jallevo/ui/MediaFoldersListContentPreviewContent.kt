/*
 * Shows the folder list in a preview, using a preview image loader and a snapshot map that holds
 * the checked set. Toggling a folder writes to that map, so the list recomposes with the new check
 * state.
 */
package com.jallevo.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshots.SnapshotStateMap
import com.jallevo.autoupload.media.MediaFolder
import com.jallevo.compose.text.TextFieldState
import com.jallevo.utils.State
import com.jallevo.utils.imageloading.getPreviewImageLoader

private class MediaFoldersListContentPreviewContent(
    private val checkedFolders: SnapshotStateMap<MediaFolder, Unit>,
    private val searchTermState: TextFieldState,
    private val mediaFoldersState: State<List<MediaFolder>>,
) : @Composable() (() -> Unit) {

    @Composable
    override fun invoke() {
        // The toggle callback is remembered with checkedFolders as its key, so the same lambda is
        // reused until a different map is passed. A true value adds the folder, and false removes
        // it, which does nothing if the folder was absent. Options clicks are ignored here.
        MediaFoldersListContent(
            mediaFoldersState = mediaFoldersState,
            checkedFolders = checkedFolders.keys,
            imageLoader = getPreviewImageLoader(),
            searchTermState = searchTermState,
            // The checked folders are kept as the keys of the map.
            onFolderCheckedChange = remember<(MediaFolder, Boolean) -> Unit>(checkedFolders) {
                { folder, checked ->
                    if (checked) checkedFolders[folder] = Unit else checkedFolders.remove(folder)
                }
            },
            onFolderOptionsClick = {},
        )
    }
}
