/*
 * Shared helpers for source loaders: canBeLoaded rejects Invalid, LegacyHLS and Original links,
 * and getContentKey builds an unencrypted file content URI from the item's media id and the file
 * hash stored in its metadata extras.
 */
package com.jallevo.source

import android.net.Uri
import androidx.media3.common.MediaItem
import com.jallevo.content.PCloudContentContract
import com.jallevo.file.getAsFileId

val MediaContentSource.ContentLink.canBeLoaded: Boolean
    get() = this != MediaContentSource.ContentLink.Invalid &&
            this !is MediaContentSource.ContentLink.LegacyHLS &&
            this !is MediaContentSource.ContentLink.Original

fun getContentKey(mediaItem: MediaItem): Uri {
    return PCloudContentContract.buildFileContentUri(
        fileId = mediaItem.mediaId.getAsFileId(),
        fileHash = mediaItem.getFileHash(),
        encrypted = false
    )
}

/**
 * Missing extras or a missing key give 0.
 */
fun MediaItem.getFileHash(): Long =
    if (mediaMetadata.extras?.containsKey("com.jallevo.media.(File Hash)") == true) {
        mediaMetadata.extras!!.getLong("com.jallevo.media.(File Hash)", 0L)
    } else {
        0L
    }
