package com.jallevo.autoupload.media

import android.provider.MediaStore

internal suspend fun DefaultAutoUploadMediaProvider.collectMediaFolders(
    volumes: Set<String>,
    mediaFolders: MutableSet<MediaFolder>,
    mediaTypes: Set<MediaType>
) {
    // Below Android Q, each volume uses the legacy folder query.
    if (!DefaultAutoUploadMediaProvider.isRunningAtLeastAndroidQ) {
        volumes.forEach { volume ->
            mediaFolders.addAll(getLegacyMediaFolders(volume, mediaTypes))
        }
        return
    }

    // Replace the generic "external" volume with the concrete external volume names, if any.
    val userVolumes = if (volumes.contains(MediaStore.VOLUME_EXTERNAL)) {
        val externalVolumes = MediaStore.getExternalVolumeNames(context)
        if (externalVolumes.isNotEmpty()) {
            volumes.minus(MediaStore.VOLUME_EXTERNAL).plus(externalVolumes)
        } else {
            volumes
        }
    } else {
        volumes
    }

    // A missing volume is skipped; the folders of the other volumes are still collected.
    userVolumes.forEach { volume ->
        try {
            mediaFolders.addAll(getModernMediaFolders(volume, mediaTypes))
        } catch (e: Exception) {
            if (!DefaultAutoUploadMediaProvider.isVolumeNotFoundException(e)) {
                throw e
            }
        }
    }
}
