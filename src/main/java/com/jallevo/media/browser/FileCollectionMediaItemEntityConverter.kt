package com.jallevo.media.browser

import android.content.Context
import android.database.Cursor
import android.net.Uri
import android.os.Bundle
import androidx.media3.common.MediaItem
import androidx.media3.common.MediaMetadata
import com.jallevo.database.EntityConverter
import com.jallevo.utils.ThemeUtils

/**
 * Kotlin form of FileCollectionMediaItemEntityConverter.java (Kotlin callers read [projection]
 * from the companion): turns file collection rows into media items that are both browsable and
 * playable.
 */
class FileCollectionMediaItemEntityConverter(context: Context) : EntityConverter<MediaItem> {

    private val playlistItemIconUri: Uri = ThemeUtils.getResourceUri(context, R.drawable.ic_playlist_music_24)

    override fun convert(valueCursor: Cursor): MediaItem {
        val mediaType = when (valueCursor.getLong(2)) {
            0L -> MediaMetadata.MEDIA_TYPE_FOLDER_MIXED
            1L -> MediaMetadata.MEDIA_TYPE_FOLDER_PLAYLISTS
            else -> throw IllegalStateException()
        }
        val metadata = MediaMetadata.Builder()
            .setTitle(valueCursor.getString(1))
            .setArtworkUri(playlistItemIconUri)
            .setIsBrowsable(true)
            .setIsPlayable(true)
            .setMediaType(mediaType)
            .setExtras(Bundle().apply { putParcelable("com.jallevo.media.(Icon Uri)", playlistItemIconUri) })
            .build()
        return MediaItem.Builder()
            .setMediaId(valueCursor.getString(0))
            .setMediaMetadata(metadata)
            .build()
    }

    companion object {
        /**
         * Column order must match the indices read in convert: 0 is the id, 1 the name, 2 the
         * type. The first column prefixes the id with 'c', so collection_id 42 becomes "c42".
         */
        val projection: List<String> = listOf("'c'||collection_id", "name", "type")
    }
}
