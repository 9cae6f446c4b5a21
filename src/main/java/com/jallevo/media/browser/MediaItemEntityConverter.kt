package com.jallevo.media.browser

import android.content.Context
import android.database.Cursor
import android.net.Uri
import androidx.media3.common.MediaItem
import com.jallevo.database.EntityConverter

/**
 * Kotlin form of MediaItemEntityConverter.java (Kotlin callers read [projection] from the
 * companion): turns file rows into media items.
 */
class MediaItemEntityConverter(context: Context) : EntityConverter<MediaItem> {

    private val mediaMetadataEntityConverter = FileMediaMetadataEntityConverter(context)

    override fun convert(cursor: Cursor): MediaItem {
        val metadata = mediaMetadataEntityConverter.convert(cursor)
        // The URI is a fixed placeholder for every item, so items are told apart by media id
        // alone. Rows without a media id in the metadata extras cannot be converted.
        val mediaId = checkNotNull(
            metadata.extras?.getString("androidx.media.PlaybackStateCompat.Extras.KEY_MEDIA_ID")
        )
        return MediaItem.Builder()
            .setUri(PLACEHOLDER_URI)
            .setMimeType(cursor.getString(INDEX_MIME_TYPE))
            .setMediaId(mediaId)
            .setMediaMetadata(metadata)
            .build()
    }

    companion object {
        /**
         * The metadata converter's columns come first and content_type is appended last, so the
         * metadata converter's own column indexes still hold for this cursor.
         */
        val projection: List<String> = FileMediaMetadataEntityConverter.projection() + "content_type"

        /**
         * The last position in the projection. Reordering the projection breaks this.
         */
        val INDEX_MIME_TYPE: Int = projection.size - 1

        private val PLACEHOLDER_URI: Uri = Uri.parse("media:///")
    }
}
