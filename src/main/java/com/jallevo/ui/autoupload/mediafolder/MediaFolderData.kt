/*
 * Pairs a media folder with whether it is selected, plus an optional relative path and volume
 * type.
 */
package com.jallevo.ui.autoupload.mediafolder

import com.jallevo.autoupload.media.MediaFolder
import com.jallevo.autoupload.media.VolumeType

data class MediaFolderData(
    val mediaFolder: MediaFolder,
    val isSelected: Boolean,
    val relativePath: String?,
    val volumeType: VolumeType?
)
