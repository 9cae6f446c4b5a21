/*
 * Finds local media entries that correspond to a remote file. It queries the external media volume
 * for names like the remote name without its extension, then emits only the candidates that
 * filesMatch accepts.
 */
package com.jallevo.autoupload.scan

import android.provider.MediaStore
import com.jallevo.autoupload.media.AutoUploadMediaProvider
import com.jallevo.autoupload.media.AutoUploadMediaProvider.Companion.getMediaEntries
import com.jallevo.autoupload.media.MediaEntry
import com.jallevo.autoupload.media.MediaFilter
import com.jallevo.file.RemoteFile
import com.jallevo.utils.FileUtils
import dagger.Lazy
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

internal class MediaStoreLocalFileMatcher(
    private val mediaProvider: AutoUploadMediaProvider,
    private val checksumProvider: Lazy<ChecksumProvider>,
) : LocalFileMatcher {

    override fun match(remoteTarget: RemoteFile): Flow<MediaEntry> {
        // The linked set keeps the filters in the order they are added.
        val filters = linkedSetOf<MediaFilter>()
        val fileNameNoExtension = FileUtils.removeFileExtension(remoteTarget.name)
        filters.add(MediaFilter.InMediaVolume(MediaStore.VOLUME_EXTERNAL))
        filters.add(MediaFilter.WithNameLike(fileNameNoExtension))

        val matchingMediaEntries = mediaProvider.getMediaEntries(filters)
        // filesMatch runs for each candidate only when the caller collects this flow.
        return flow {
            matchingMediaEntries.collect { mediaEntry ->
                if (filesMatch(mediaEntry, remoteTarget, checksumProvider)) {
                    emit(mediaEntry)
                }
            }
        }
    }
}
