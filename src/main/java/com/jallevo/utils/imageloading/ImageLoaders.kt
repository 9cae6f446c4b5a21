@file:JvmName("ImageLoaders")

package com.jallevo.utils.imageloading

import com.jallevo.content.PCloudContentContract
import com.jallevo.file.Album
import com.jallevo.file.Artist
import com.jallevo.file.FileCollection
import com.jallevo.file.RemoteFile
import com.jallevo.file.isNotEmpty

/**
 * Loads a thumbnail for a [Artist] if there is music with that artist.
 */
fun ImageLoader.loadThumbnail(artist: Artist): ImageLoader.RequestBuilder {
    // Songless artists get NoOpRequestBuilder, so callers can chain on the result without a null
    // check.
    return if (artist.songCount > 0) {
        load(PCloudContentContract.buildArtistThumbnailUri(artist.name))
    } else {
        NoOpRequestBuilder.INSTANCE
    }
}

/**
 * Loads a thumbnail for a [Album] if there is music in the [Album].
 */
fun ImageLoader.loadThumbnail(album: Album): ImageLoader.RequestBuilder {
    return if (album.songCount > 0) {
        // The URI is keyed by both artist and album name, so equal album names under different
        // artists stay distinct.
        load(PCloudContentContract.buildAlbumThumbnailUri(album.artistName, album.name))
    } else {
        NoOpRequestBuilder.INSTANCE
    }
}

/**
 * Loads a thumbnail for a [FileCollection] if it is a non-empty playlist.
 */
fun ImageLoader.loadThumbnail(playlist: FileCollection<*>): ImageLoader.RequestBuilder {
    // Both checks are needed. Non-playlist collections never load, even when they are not empty.
    return if (playlist.type == FileCollection.Type.Playlist && playlist.isNotEmpty()) {
        load(PCloudContentContract.buildPlaylistThumbnailUri(playlist.id))
    } else {
        NoOpRequestBuilder.INSTANCE
    }
}

/**
 * Loads a thumbnail for a [RemoteFile] if the file has thumbnails.
 */
fun ImageLoader.loadThumbnail(remoteFile: RemoteFile): ImageLoader.RequestBuilder {
    return if (remoteFile.hasThumb) {
        // Including the hash gives a different URI whenever the hash differs, even for the same
        // fileId.
        load(PCloudContentContract.buildFileThumbnailUri(remoteFile.fileId, remoteFile.hash))
    } else {
        NoOpRequestBuilder.INSTANCE
    }
}
