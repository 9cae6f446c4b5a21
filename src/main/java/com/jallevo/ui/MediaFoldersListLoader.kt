/*
 * Returns the current value of the available folders as a list, in the set's iteration order.
 */
package com.jallevo.ui

import androidx.compose.runtime.State
import com.jallevo.autoupload.media.MediaFolder

internal suspend fun loadMediaFoldersList(availableFolders: State<Set<MediaFolder>>): List<MediaFolder> {
    return availableFolders.value.toList()
}
