/*
 * Turns app model objects given to the image loader into content URIs before the rest of the chain
 * runs. CloudEntry, Artist, Album and FileCollection data is mapped to a thumbnail or content URI,
 * which may be null. Any other data is left as is, and the request is rebuilt only when the mapped
 * value differs.
 */
package com.jallevo.utils.imageloading

import android.net.Uri
import coil.intercept.Interceptor
import coil.request.ImageResult
import com.jallevo.content.PCloudContentContract
import com.jallevo.file.Album
import com.jallevo.file.Artist
import com.jallevo.file.CloudEntry
import com.jallevo.file.FileCollection
import com.jallevo.file.RemoteFile
import com.jallevo.file.isNotEmpty

object PCloudContentInterceptor : Interceptor {

    /**
     * Only non-empty playlists get a thumbnail URI; other collection types and empty playlists map
     * to null.
     */
    private fun maybeBuildPlaylistThumbnailUri(collection: FileCollection<*>): Uri? {
        return if (collection.type == FileCollection.Type.Playlist && collection.isNotEmpty()) {
            PCloudContentContract.buildPlaylistThumbnailUri(collection.id)
        } else {
            null
        }
    }

    private fun maybeBuildThumbnailUri(entry: CloudEntry): Uri? {
        return when {
            entry.isEncrypted -> null
            entry.isFile
                    && (entry as RemoteFile).hasThumb -> PCloudContentContract.buildFileThumbnailUri(entry.fileId, entry.hash)

            // Only unencrypted entries reach here, so the passed flag is false; image files
            // without a thumbnail load their full content.
            entry.canBeLoadedAsImage && entry is RemoteFile -> PCloudContentContract.buildFileContentUri(
                entry.fileId,
                entry.hash,
                entry.isEncrypted
            )

            else -> null
        }
    }

    override suspend fun intercept(chain: Interceptor.Chain): ImageResult {
        val data = chain.request.data
        val resolvedData = when (data) {
            is CloudEntry -> maybeBuildThumbnailUri(data)
            is Artist -> PCloudContentContract.buildArtistThumbnailUri(data.name)
            is Album -> PCloudContentContract.buildAlbumThumbnailUri(data.artistName, data.name)
            is FileCollection<*> -> maybeBuildPlaylistThumbnailUri(data)
            else -> data
        }
        val modifiedRequest =
            if (resolvedData != data) {
                chain.request.newBuilder()
                    .data(resolvedData)
                    .build()
            } else {
                chain.request
            }

        return chain.proceed(modifiedRequest)
    }
}
