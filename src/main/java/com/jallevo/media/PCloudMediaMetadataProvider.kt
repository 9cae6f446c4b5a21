/*
 * Builds the media session metadata for the current player item and loads its album art in the
 * background. getMetadata compares the item's media id and album-art flag with the cached ones.
 * When either changes, it clears the cache and starts a thumbnail load, so the metadata returned
 * at that moment has no bitmap. When the bitmap arrives, the callback caches it and asks the
 * connector to invalidate the session metadata, which calls getMetadata again, and that second
 * build includes the bitmap. The cache is also cleared whenever the connector is assigned and when
 * the session scope ends.
 */
package com.jallevo.media

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.net.Uri
import android.support.v4.media.MediaDescriptionCompat
import android.support.v4.media.MediaMetadataCompat
import com.google.android.exoplayer2.C
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.ext.mediasession.MediaSessionConnector
import com.jallevo.content.PCloudContentContract
import com.jallevo.file.CloudEntryUtils
import com.jallevo.graph.qualifier.Global
import com.jallevo.images.ImageLoader
import com.jallevo.media.playback.R
import com.jallevo.utils.SLog
import kotlin.properties.Delegates
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine

@MediaServiceScope
class PCloudMediaMetadataProvider(
        @Global context: Context,
        private val imageLoader: ImageLoader,
        private val mediaSessionScope: CoroutineScope
) : MediaSessionConnector.MediaMetadataProvider {

    /**
     * A single callback instance is kept so that cancelRequest can identify the pending request by
     * it.
     */
    private val imageLoadingCallback = object : ImageLoader.ImageLoadCallback {
        override fun onFailed(drawable: Drawable?) {
            SLog.v(TAG, "Album art loading failed")
        }

        override fun onSuccess(drawable: Drawable) {
            // Other drawable types are ignored, so the metadata keeps no art for them.
            if (drawable !is BitmapDrawable)
                return

            SLog.v(TAG, "Album art for mediaId=$lastMediaId loaded.")
            lastAlbumArtBitmap = drawable.bitmap

            // Skip the refresh while getMetadata() is building the metadata.
            if (!updatingMetadata) {
                connector!!.invalidateMediaSessionMetadata()
            }
        }
    }

    /**
     * Delegates.observable runs the handler on every assignment, even when the value is unchanged,
     * so every assignment drops pending loads and the cache.
     */
    var connector: MediaSessionConnector? by Delegates.observable(null) { _, _, _ ->
        cancelImageLoading()
    }

    /**
     * If the callback fires while getMetadata is still running, the bitmap is already stored
     * before the builder reads it, so an extra invalidation is not needed.
     */
    private var updatingMetadata: Boolean = false

    /**
     * Null means nothing is cached yet. Since null never equals a Boolean, the first getMetadata
     * call always takes the reload branch, even when the media id is null.
     */
    private var lastMediaIdHasAlbumArt: Boolean? = null
    private var lastMediaId: String? = null
    private var lastAlbumArtBitmap: Bitmap? = null
    private var lastAlbumArtUri: Uri? = null

    /**
     * Album art is resized to a square of this many pixels on each side.
     */
    private val albumArtSizePixels =
            context.resources.getDimensionPixelSize(R.dimen.album_art_max_size)

    init {
        // Cancels any pending album art loading once the media session scope ends.
        mediaSessionScope.launch(mediaSessionScope.coroutineContext + Dispatchers.Main) {
            suspendCancellableCoroutine<Unit> {
                // Suspend until the scope is cancelled.
            }
        }.invokeOnCompletion {
            cancelImageLoading()
        }
    }

    /**
     * Resetting all four fields makes the next getMetadata call see a change and start a fresh
     * load.
     */
    private fun cancelImageLoading() {
        lastMediaId?.let {
            SLog.v(TAG, "Cancelling loading request for media id=$it.")
        }
        imageLoader.cancelRequest(imageLoadingCallback)
        lastMediaId = null
        lastAlbumArtUri = null
        lastAlbumArtBitmap = null
        lastMediaIdHasAlbumArt = null
    }

    override fun getMetadata(player: Player): MediaMetadataCompat {
        updatingMetadata = true
        val description = getCurrentMediaDescription(player)
        val mediaId = description?.mediaId
        // Missing extras count as no album art and a file hash of 0.
        val mediaIdHasAlbumArt: Boolean = description?.extras?.getBoolean(
                "com.jallevo.media.(Has Album Art)",
                false) ?: false
        val mediaFileHash = description?.extras?.getLong("com.jallevo.media.(File Hash)", 0)
                ?: 0L

        // For example, if the id stays "a" with the flag true, the cached bitmap is reused. If the
        // id changes from "a" to "b", the old load is cancelled and a new one starts.
        if (lastMediaId != mediaId || lastMediaIdHasAlbumArt != mediaIdHasAlbumArt) {
            cancelImageLoading()

            lastMediaId = mediaId
            lastMediaIdHasAlbumArt = mediaIdHasAlbumArt

            if (mediaIdHasAlbumArt) {
                val currentMediaId = lastMediaId
                // When the scope is no longer active, no load starts and the metadata carries no
                // art or art URI.
                if (currentMediaId != null && mediaSessionScope.isActive) {
                    val albumArtUri = PCloudContentContract.buildFileThumbnailUri(
                            CloudEntryUtils.getAsFileId(currentMediaId),
                            mediaFileHash)
                    lastAlbumArtUri = albumArtUri

                    SLog.v(TAG, "Loading album art for media id=$mediaId, uri=$albumArtUri.")
                    imageLoader.load(
                            albumArtUri
                    ).resize(
                            albumArtSizePixels,
                            albumArtSizePixels
                    ).into(imageLoadingCallback)
                }
            }
        }


        val result = description
                ?.let {
                    MediaMetadataCompat.Builder().apply {
                        putString(MediaMetadataCompat.METADATA_KEY_MEDIA_ID, it.mediaId)
                        putText(MediaMetadataCompat.METADATA_KEY_TITLE, it.title)
                        putText(MediaMetadataCompat.METADATA_KEY_DISPLAY_TITLE, it.title)
                        putText(MediaMetadataCompat.METADATA_KEY_ARTIST, it.subtitle)
                        putText(MediaMetadataCompat.METADATA_KEY_DISPLAY_SUBTITLE, it.subtitle)
                        putString(MediaMetadataCompat.METADATA_KEY_DISPLAY_ICON_URI, it.iconUri?.toString())
                        putString("com.jallevo.media.(Album art uri)", lastAlbumArtUri?.toString())
                        putBitmap(MediaMetadataCompat.METADATA_KEY_ALBUM_ART, lastAlbumArtBitmap)
                        // Dynamic items or an unknown duration are reported as -1 instead of
                        // C.TIME_UNSET.
                        putLong(MediaMetadataCompat.METADATA_KEY_DURATION,
                                if (!player.isCurrentMediaItemDynamic && player.duration != C.TIME_UNSET) {
                                    player.duration
                                } else {
                                    -1L
                                })

                        putLong(MediaMetadataCompat.METADATA_KEY_DOWNLOAD_STATUS,
                                it.extras?.getLong(MediaDescriptionCompat.EXTRA_DOWNLOAD_STATUS) ?: 0L)

                        putLong(MediaMetadataCompat.METADATA_KEY_BT_FOLDER_TYPE,
                                it.extras?.getLong(MediaDescriptionCompat.EXTRA_BT_FOLDER_TYPE) ?: 0L)

                        // Comes from the cached flag, so null or false both give 0.
                        putLong("com.jallevo.media.(Has Album Art)",
                                if (lastMediaIdHasAlbumArt == true) 1L else 0L)

                        putLong("com.jallevo.media.(Current Position)",
                                player.currentPosition)
                    }.build()
                }
                ?: METADATA_EMPTY

        updatingMetadata = false
        return result
    }

    companion object {
        private const val TAG = "PCloudMediaMetadataProvider"

        /**
         * Built once and shared by all providers.
         */
        private val METADATA_EMPTY = MediaMetadataCompat.Builder().build()
    }
}
