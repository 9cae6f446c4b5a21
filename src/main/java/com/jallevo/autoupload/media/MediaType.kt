/*
 * Maps between this enum and the MediaStore MEDIA_TYPE integer constants, and serializes each
 * entry under a lowercase name. resolve falls back to the MIME type when MediaStore reports no
 * type, while getMediaStoreConstant converts back for queries.
 */
package com.jallevo.autoupload.media

import android.provider.MediaStore.Files.FileColumns.MEDIA_TYPE_AUDIO
import android.provider.MediaStore.Files.FileColumns.MEDIA_TYPE_DOCUMENT
import android.provider.MediaStore.Files.FileColumns.MEDIA_TYPE_IMAGE
import android.provider.MediaStore.Files.FileColumns.MEDIA_TYPE_NONE
import android.provider.MediaStore.Files.FileColumns.MEDIA_TYPE_PLAYLIST
import android.provider.MediaStore.Files.FileColumns.MEDIA_TYPE_SUBTITLE
import android.provider.MediaStore.Files.FileColumns.MEDIA_TYPE_VIDEO
import com.jallevo.tracking.EventsLogger
import com.jallevo.utils.MediaStoreUtils
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
public enum class MediaType {
    @SerialName("image")
    IMAGE,

    @SerialName("video")
    VIDEO,

    @SerialName("audio")
    AUDIO,

    @SerialName("document")
    DOCUMENT,

    @SerialName("none")
    NONE,
    ;

    public companion object {

        /**
         * Playlists and subtitles collapse into NONE, so converting back with
         * getMediaStoreConstant yields MEDIA_TYPE_NONE rather than their own constant.
         */
        public fun fromMediaStoreType(mediaType: Int): MediaType {
            return when (mediaType) {
                MEDIA_TYPE_NONE, MEDIA_TYPE_PLAYLIST, MEDIA_TYPE_SUBTITLE -> MediaType.NONE
                MEDIA_TYPE_IMAGE -> IMAGE
                MEDIA_TYPE_VIDEO -> VIDEO
                MEDIA_TYPE_AUDIO -> AUDIO
                MEDIA_TYPE_DOCUMENT -> MediaType.DOCUMENT
                else -> {
                    // An unrecognised value is reported but not thrown, so callers always receive
                    // a type; it becomes NONE.
                    EventsLogger.default.logException(IllegalArgumentException("Unknown MediaStore MEDIA_TYPE=`$mediaType`."))
                    MediaType.NONE
                }
            }
        }

        public fun resolve(mediaType: Int, contentType: String): MediaType {
            // Only an untyped MediaStore row is classified by its MIME type; any other value goes
            // straight to fromMediaStoreType, so the content type is ignored there.
            return if (mediaType == MEDIA_TYPE_NONE) {
                when {
                    // The document check runs first, so a MIME type that isDocumentMimeType
                    // accepts is DOCUMENT even if it also has an image, video or audio prefix.
                    MediaStoreUtils.isDocumentMimeType(contentType) -> MediaType.DOCUMENT
                    contentType.startsWith("image/") -> IMAGE
                    contentType.startsWith("video/") -> VIDEO
                    contentType.startsWith("audio/") -> AUDIO
                    else -> MediaType.NONE
                }
            } else {
                fromMediaStoreType(mediaType)
            }
        }

        /**
         * The same as [getMediaStoreConstant] called on [mediaType], as a long for SQL arguments.
         */
        @JvmName("mediaStoreConstantOf")
        internal fun getMediaStoreConstant(mediaType: MediaType): Long = mediaType.getMediaStoreConstant().toLong()

        internal fun MediaType.getMediaStoreConstant(): Int {
            return when (this) {
                IMAGE -> MEDIA_TYPE_IMAGE
                VIDEO -> MEDIA_TYPE_VIDEO
                AUDIO -> MEDIA_TYPE_AUDIO
                DOCUMENT -> MEDIA_TYPE_DOCUMENT
                MediaType.NONE -> MEDIA_TYPE_NONE
            }
        }
    }
}
