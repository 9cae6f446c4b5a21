/*
 * Applies one folder's checkbox state to an auto-upload configuration builder, adding the folder
 * to the builder's enabled folders when checked and removing it otherwise.
 */
package com.jallevo.ui

import com.jallevo.autoupload.AutoUploadConfiguration
import com.jallevo.autoupload.media.MediaFolder

private class MediaFolderUpdateConfiguration(
    private val isChecked: Boolean,
    private val mediaFolder: MediaFolder
) : (AutoUploadConfiguration.Builder) -> Unit {
    override fun invoke(updateConfiguration: AutoUploadConfiguration.Builder) {
        if (isChecked) {
            updateConfiguration.enabledMediaFolders.add(mediaFolder)
        } else {
            updateConfiguration.enabledMediaFolders.remove(mediaFolder)
        }
    }
}
