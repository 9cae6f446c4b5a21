/*
 * Picks the folder list to show from the configuration and the loaded folders, ignoring the
 * configuration and falling back to an empty list while folders is null.
 */
package com.jallevo.ui

import com.jallevo.autoupload.AutoUploadConfiguration
import com.jallevo.autoupload.media.MediaFolder

private object MediaFoldersStateSelector : (AutoUploadConfiguration, List<MediaFolder>?) -> List<MediaFolder> {

    override fun invoke(uploadConfiguration: AutoUploadConfiguration,
                        folders: List<MediaFolder>?
    ): List<MediaFolder> {
        return folders ?: listOf()
    }
}
