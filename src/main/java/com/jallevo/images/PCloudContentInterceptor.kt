/*
 * Turns app objects used as Coil request data into content Uris that the content contract can
 * serve. Remote files become a thumbnail Uri or a full-content Uri. Artists and albums become
 * thumbnail Uris keyed by name. Playlists become a playlist thumbnail Uri, and any other data
 * passes through. When a mapping yields null, the request still proceeds, now carrying null data.
 */
package com.jallevo.images

import android.net.Uri
import coil.intercept.Interceptor
import coil.request.ImageResult
import com.jallevo.content.PCloudContentContract
import com.jallevo.file.Album
import com.jallevo.file.Artist
import com.jallevo.file.FileCollection
import com.jallevo.file.RemoteFile
import com.jallevo.file.isNotEmpty

internal object PCloudContentInterceptor : Interceptor {

    override suspend fun intercept(chain: Interceptor.Chain): ImageResult {
        var data: Any? = chain.request.data

        data = when (data) {
            is RemoteFile -> maybeBuildFileThumbnailUri(data)
            is Artist -> PCloudContentContract.buildArtistThumbnailUri(data.name)
            is Album -> PCloudContentContract.buildAlbumThumbnailUri(data.artistName, data.name)
            is FileCollection<*> -> maybeBuildPlaylistThumbnailUri(data)
            else -> data
        }

        // The comparison uses equals, so the request is rebuilt only when mapping changed the
        // data; unmapped data keeps the original request object.
        val effectiveRequest = if (data != chain.request.data) {
            chain.request.newBuilder()
                    .data(data)
                    .build()
        } else chain.request
        return chain.proceed(effectiveRequest)
    }

    /**
     * The order of checks matters: encryption wins over everything, then a server thumbnail, then
     * the full content for files that can be decoded as images.
     */
    private fun maybeBuildFileThumbnailUri(file: RemoteFile): Uri? {
        return if (file.isEncrypted) {
            // Encrypted files get no thumbnail.
            null
        } else if (file.hasThumb) {
            PCloudContentContract.buildFileThumbnailUri(file.fileId, file.hash)
        } else if (file.canBeLoadedAsImage) {
            // isEncrypted is always false at this point, because encrypted files returned null
            // earlier.
            PCloudContentContract.buildFileContentUri(file.fileId, file.hash, file.isEncrypted)
        } else {
            null
        }
    }

    private fun maybeBuildPlaylistThumbnailUri(collection: FileCollection<*>): Uri? {
        // Only non-empty playlists get a thumbnail; other collection types and empty playlists
        // yield null.
        return if(collection.type == FileCollection.Type.Playlist && collection.isNotEmpty()) {
            PCloudContentContract.buildPlaylistThumbnailUri(collection.id)
        } else {
            null
        }
    }
}
