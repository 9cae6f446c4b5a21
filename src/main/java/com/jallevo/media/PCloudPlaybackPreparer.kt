/*
 * Turns media-session prepare and play requests into a playlist rule, hands it to the playlist
 * controller, then prepares the player. Each request runs as a coroutine in the session scope.
 * Player state is read and changed only inside withContext on the player's dispatcher, while
 * playlist building runs outside it. Media-id and search requests clear the stored playback state
 * before preparing. Resuming with a plain prepare seeks to the stored item and position when they
 * still fit the queue.
 */
package com.jallevo.media

import android.net.Uri
import android.os.Bundle
import android.os.ResultReceiver
import android.support.v4.media.session.PlaybackStateCompat
import com.google.android.exoplayer2.C
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.ext.mediasession.MediaSessionConnector
import com.jallevo.dataset.cloudentry.ChildrenOf
import com.jallevo.dataset.cloudentry.FileDataSetRule
import com.jallevo.dataset.cloudentry.InFileCollection
import com.jallevo.dataset.cloudentry.SiblingsOf
import com.jallevo.dataset.cloudentry.WithSongNameLike
import com.jallevo.file.CloudEntryUtils
import com.jallevo.media.browser.asKeywords
import com.jallevo.utils.or
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@MediaServiceScope
class PCloudPlaybackPreparer(
    private val mediaSessionScope: CoroutineScope,
    private val mediaPlayer: Player,
    private val sessionPlaylistController: MediaSessionPlaylistController,
    private val playbackStateStore: PlaybackStateStore
) : MediaSessionConnector.PlaybackPreparer {
    /**
     * Every read of, or call on, mediaPlayer below runs under this context.
     */
    private val playerThreadContext = mediaPlayer.applicationDispatcher

    /**
     * Advertises the search, media-id and plain prepare/play actions; URI actions are left out,
     * matching the empty onPrepareFromUri.
     */
    override fun getSupportedPrepareActions(): Long = or(
        PlaybackStateCompat.ACTION_PREPARE_FROM_SEARCH,
        PlaybackStateCompat.ACTION_PLAY_FROM_SEARCH,
        PlaybackStateCompat.ACTION_PREPARE_FROM_MEDIA_ID,
        PlaybackStateCompat.ACTION_PLAY_FROM_MEDIA_ID,
        PlaybackStateCompat.ACTION_PREPARE,
        PlaybackStateCompat.ACTION_PLAY
    )

    /**
     * Returning false tells the connector that no custom command is handled here.
     */
    override fun onCommand(
        player: Player,
        command: String,
        extras: Bundle?,
        cb: ResultReceiver?
    ): Boolean = false

    override fun onPrepare(playWhenReady: Boolean) {
        mediaSessionScope.launch {
            var mediaQueueIsEmpty = false
            withContext(playerThreadContext) {
                // The var is written inside the player-thread block and read after it returns.
                mediaQueueIsEmpty = mediaPlayer.mediaItemCount == 0
            }
            var mediaId: String? = playbackStateStore.mediaId
            // With an empty queue, any stored media id is dropped and the playlist is rebuilt from
            // InFileCollection(-1L) with no start item.
            if (mediaQueueIsEmpty) {
                mediaId = null
                sessionPlaylistController.setPlaylist(FileDataSetRule.create {
                    +InFileCollection(-1L)
                }, mediaId)
            }
            // Example: a stored id found at index 3 gives windowIndex 3, and the stored position
            // is kept; a negative index makes playbackPosition null, so seekPosition becomes
            // C.TIME_UNSET.
            val windowIndex =
                if (mediaId != null) sessionPlaylistController.getPositionInPlaylist(mediaId) else C.INDEX_UNSET
            val playbackPosition =
                playbackStateStore.playbackPosition.takeIf { windowIndex >= 0 && mediaId != null }
            val seekPosition = playbackPosition ?: C.TIME_UNSET

            withContext(playerThreadContext) {
                when {
                    mediaQueueIsEmpty -> playbackStateStore.clear()
                    // The seek happens only for an index inside the current item count, which is
                    // checked on the player thread; an empty queue clears the store instead and
                    // skips the seek.
                    windowIndex != C.INDEX_UNSET && windowIndex >= 0 && windowIndex < mediaPlayer.mediaItemCount -> mediaPlayer.seekTo(
                        windowIndex,
                        seekPosition
                    )
                }
                mediaPlayer.prepare()
                // Waiting for playWhenReady happens only after prepare has been called.
                if (playWhenReady) mediaPlayer.awaitPlayWhenReady()
            }
        }
    }

    override fun onPrepareFromMediaId(
        mediaId: String,
        playWhenReady: Boolean,
        extras: Bundle?
    ) {
        mediaSessionScope.launch {
            // The id's kind picks the rule: a folder id gives the folder's children, a file id
            // gives the file's siblings, and a file-collection id gives that collection. Any other
            // id throws inside the launched coroutine.
            val rule = FileDataSetRule.create {
                +when {
                    CloudEntryUtils.isFolderId(mediaId) -> ChildrenOf(mediaId)
                    CloudEntryUtils.isFileId(mediaId) -> SiblingsOf(mediaId)
                    CloudEntryUtils.isFileCollectionId(mediaId) -> InFileCollection(
                        CloudEntryUtils.getAsFileCollectionId(
                            mediaId
                        )
                    )
                    else -> throw IllegalArgumentException("Invalid media id '$mediaId'.")
                }
            }
            // mediaId is passed as the start item, and the stored playback state is cleared on the
            // player thread before prepare.
            sessionPlaylistController.setPlaylist(rule, mediaId)
            withContext(playerThreadContext) {
                playbackStateStore.clear()
                mediaPlayer.prepare()
                if (playWhenReady) mediaPlayer.awaitPlayWhenReady()
            }
        }
    }

    override fun onPrepareFromSearch(query: String, playWhenReady: Boolean, extras: Bundle?) {
        val keywords = query.asKeywords()
        // A query that yields no keywords launches nothing, so the request is ignored.
        if (keywords.isNotEmpty()) {
            mediaSessionScope.launch {
                val rule = FileDataSetRule.create {
                    +WithSongNameLike(keywords)
                }
                // No start item is given here, unlike media-id requests.
                sessionPlaylistController.setPlaylist(rule)
                withContext(playerThreadContext) {
                    playbackStateStore.clear()
                    mediaPlayer.prepare()
                    if (playWhenReady) mediaPlayer.awaitPlayWhenReady()
                }
            }
        }
    }

    /**
     * URI requests are accepted but do nothing.
     */
    override fun onPrepareFromUri(uri: Uri, playWhenReady: Boolean, extras: Bundle?) = Unit
}
