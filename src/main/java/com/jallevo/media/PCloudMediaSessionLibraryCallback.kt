/*
 * Connects a Media3 library session to the app's browsing, search and playlist components. Browse,
 * item, children and search requests run as coroutines in the session scope and are returned as
 * futures. A null answer from the loader becomes a not-supported error. Subscriptions go to the
 * tracker, whose change callbacks notify the subscribing browser. Playback requests build a file
 * data set rule, hand it to the playlist controller and answer with the controller's current
 * queue, while a player listener writes position and media id into the playback state store that
 * resumption reads back.
 */
package com.jallevo.media

import androidx.media3.common.C
import androidx.media3.common.MediaItem
import androidx.media3.common.Player
import androidx.media3.common.util.UnstableApi
import androidx.media3.session.LibraryResult
import androidx.media3.session.MediaLibraryService.LibraryParams
import androidx.media3.session.MediaLibraryService.MediaLibrarySession
import androidx.media3.session.MediaSession
import androidx.media3.session.MediaSession.ConnectionResult
import androidx.media3.session.MediaSession.ControllerInfo
import androidx.media3.session.MediaSession.MediaItemsWithStartPosition
import com.google.common.collect.ImmutableList
import com.google.common.util.concurrent.Futures
import com.google.common.util.concurrent.ListenableFuture
import com.jallevo.dataset.cloudentry.ChildrenOf
import com.jallevo.dataset.cloudentry.FileDataSetRule
import com.jallevo.dataset.cloudentry.InFileCollection
import com.jallevo.dataset.cloudentry.SiblingsOf
import com.jallevo.dataset.cloudentry.WithId
import com.jallevo.dataset.cloudentry.WithSongNameLike
import com.jallevo.file.CloudEntryUtils
import com.jallevo.media.browser.MediaBrowserLoader
import com.jallevo.media.browser.MediaBrowserTracker
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.guava.future
import kotlinx.coroutines.withContext

/**
 * Every future below is built with the session scope as parent, so cancelling that scope also
 * cancels any request still running.
 */
@OptIn(UnstableApi::class)
internal class PCloudMediaSessionLibraryCallback(
    private val mediaBrowserLoader: MediaBrowserLoader,
    private val mediaBrowserTracker: MediaBrowserTracker,
    private val playlistController: MediaSessionPlaylistController,
    private val playbackStateStore: PlaybackStateStore,
    private val mediaSessionScope: CoroutineScope,
) : MediaLibrarySession.Callback {

    override fun onConnect(
        session: MediaSession,
        controller: ControllerInfo
    ): ConnectionResult {
        // The same lazily created listener instance is added on each connect, so the removal in
        // onDisconnected matches what was added here.
        session.player.addListener(playerListener)
        // Loading only starts when the player has no items, so a queue already in the player is
        // kept when another controller connects.
        if (session.player.mediaItemCount == 0) {
            playlistController.startLoadingPlaylist()
        }
        return ConnectionResult.AcceptedResultBuilder(session).build()
    }

    override fun onDisconnected(session: MediaSession, controller: ControllerInfo) {
        session.player.removeListener(playerListener)
        // Loading is stopped whenever any single controller disconnects, not only the last one.
        playlistController.stopLoadingPlaylist()
        super.onDisconnected(session, controller)
    }

    override fun onGetLibraryRoot(
        session: MediaLibrarySession,
        browser: ControllerInfo,
        params: LibraryParams?
    ): ListenableFuture<LibraryResult<MediaItem>> =
        mediaSessionScope.future {
            // The incoming params are echoed back with the root item; a null root from the loader
            // yields RESULT_ERROR_NOT_SUPPORTED.
            mediaBrowserLoader.onGetRoot(params)
                ?.let { LibraryResult.ofItem(it, params) }
                ?: LibraryResult.ofError(LibraryResult.RESULT_ERROR_NOT_SUPPORTED)
        }

    override fun onGetItem(
        session: MediaLibrarySession,
        browser: ControllerInfo,
        mediaId: String
    ): ListenableFuture<LibraryResult<MediaItem>> =
        mediaSessionScope.future {
            // Single items are returned without params.
            mediaBrowserLoader.onLoadItem(mediaId)
                ?.let { LibraryResult.ofItem(it, null) }
                ?: LibraryResult.ofError(LibraryResult.RESULT_ERROR_NOT_SUPPORTED)
        }

    override fun onGetChildren(
        session: MediaLibrarySession,
        browser: ControllerInfo,
        parentId: String,
        page: Int,
        pageSize: Int,
        params: LibraryParams?
    ): ListenableFuture<LibraryResult<ImmutableList<MediaItem>>> =
        mediaSessionScope.future {
            // Page and page size are passed to the loader unchanged; paging is left entirely to
            // the loader.
            val mediaItemsList =
                mediaBrowserLoader.onLoadChildren(
                    parentId,
                    page,
                    pageSize,
                    params
                )
            mediaItemsList
                ?.let { LibraryResult.ofItemList(it, params) }
                ?: LibraryResult.ofError(LibraryResult.RESULT_ERROR_NOT_SUPPORTED)
        }

    override fun onSubscribe(
        session: MediaLibrarySession,
        browser: ControllerInfo,
        parentId: String,
        params: LibraryParams?
    ): ListenableFuture<LibraryResult<Void>> {
        // The tracker invokes this callback with the changed parent id. Only the subscribing
        // browser is notified, with Int.MAX_VALUE as the item count rather than a real count.
        mediaBrowserTracker.subscribe(parentId) {
            session.notifyChildrenChanged(browser, it, Int.MAX_VALUE, params)
        }
        return Futures.immediateFuture(LibraryResult.ofVoid())
    }

    override fun onUnsubscribe(
        session: MediaLibrarySession,
        browser: ControllerInfo,
        parentId: String
    ): ListenableFuture<LibraryResult<Void>> {
        // Unsubscribing is keyed by parent id alone; the browser is not passed to the tracker.
        mediaBrowserTracker.unsubscribe(parentId)
        return Futures.immediateFuture(LibraryResult.ofVoid())
    }

    override fun onSearch(
        session: MediaLibrarySession,
        browser: ControllerInfo,
        query: String,
        params: LibraryParams?
    ): ListenableFuture<LibraryResult<Void>> =
        mediaSessionScope.future {
            // No lookup happens here: the browser is told at once that results exist, with
            // Int.MAX_VALUE as the count, and then fetches them page by page through
            // onGetSearchResult.
            session.notifySearchResultChanged(
                browser,
                query,
                Int.MAX_VALUE,
                params
            )
            LibraryResult.ofVoid()
        }

    override fun onGetSearchResult(
        session: MediaLibrarySession,
        browser: ControllerInfo,
        query: String,
        page: Int,
        pageSize: Int,
        params: LibraryParams?
    ): ListenableFuture<LibraryResult<ImmutableList<MediaItem>>> =
        mediaSessionScope.future {
            mediaBrowserLoader.onSearch(
                query,
                page,
                pageSize,
                params
            )?.let { LibraryResult.ofItemList(it, params) }
                ?: LibraryResult.ofError(LibraryResult.RESULT_ERROR_NOT_SUPPORTED)
        }

    override fun onSetMediaItems(
        mediaSession: MediaSession,
        controller: ControllerInfo,
        mediaItems: MutableList<MediaItem>,
        startIndex: Int,
        startPositionMs: Long
    ): ListenableFuture<MediaItemsWithStartPosition> {
        return mediaSessionScope.future {
            // Items carrying a search query are resolved by song name instead of by id.
            val isNamedListSet = mediaItems.any { it.requestMetadata.searchQuery != null }
            // The filter is chosen in order. If any item has a search query, the distinct queries
            // form a name filter. If there is exactly one item, its id kind decides the filter.
            // Otherwise all ids go into WithId. For example, items a and b without queries give
            // WithId({a, b}), with duplicate ids collapsing in the set. An empty list also reaches
            // WithId, with an empty set.
            val fileDataSetRule = FileDataSetRule.create().apply {
                if (isNamedListSet) {
                    filters.add(WithSongNameLike(mediaItems.mapNotNullTo(mutableSetOf()) { it.requestMetadata.searchQuery }))
                } else if(mediaItems.size == 1) {
                    val parentId = mediaItems.first().mediaId
                    filters.add(
                        when {
                            // Id kinds are checked as folder, then file, then collection, and the
                            // first match wins. An id matching none of them throws, which
                            // completes the returned future with that exception.
                            CloudEntryUtils.isFolderId(parentId) -> ChildrenOf(parentId)
                            CloudEntryUtils.isFileId(parentId) -> SiblingsOf(parentId)
                            CloudEntryUtils.isFileCollectionId(parentId) -> InFileCollection(CloudEntryUtils.getAsFileCollectionId(parentId))
                            else -> throw IllegalArgumentException("Invalid media id '$parentId'.")
                        }
                    )
                } else {
                    filters.add(WithId(mediaItems.mapTo(mutableSetOf()) { it.mediaId }))
                }
            }.build()

            // The first requested item's id is passed along, or null when the list is empty.
            playlistController.setPlaylist(fileDataSetRule, mediaId = mediaItems.firstOrNull()?.mediaId)

            val player = mediaSession.player
            player.awaitPlayWhenReady()

            // The reply carries the first emission of the controller's queue, not the requested
            // items, while startIndex and startPositionMs are passed through unchanged.
            MediaItemsWithStartPosition(
                playlistController.currentMediaQueueItems.first(),
                startIndex,
                startPositionMs
            )
        }
    }

    override fun onPlaybackResumption(
        mediaSession: MediaSession,
        controller: ControllerInfo
    ): ListenableFuture<MediaItemsWithStartPosition> {
        return mediaSessionScope.future {
            var isMediaQueueEmpty = false
            // The item count is read on the player's application dispatcher, because a Media3
            // player must be accessed from its application thread.
            withContext(mediaSession.player.applicationDispatcher) {
                isMediaQueueEmpty = mediaSession.player.mediaItemCount == 0
            }
            // The playlist is replaced with this fixed collection rule whether or not the player
            // already had items.
            playlistController.setPlaylist(
                filter = FileDataSetRule.create().apply {
                    filters.add(
                        InFileCollection(
                            -1L
                        )
                    )
                }.build()
            )
            // The stored id is dropped when the queue was empty. For example, an empty queue gives
            // mediaId null, so the index is INDEX_UNSET and the position TIME_UNSET, and playback
            // starts from the default item and position.
            val mediaId = playbackStateStore.mediaId.takeUnless { isMediaQueueEmpty }
            val mediaItemIndex =
                if (mediaId == null) C.INDEX_UNSET else playlistController.getPositionInPlaylist(
                    mediaId
                )
            // The stored position is used only when the id was found at a non-negative index. A
            // lookup that returns a negative index gives TIME_UNSET, and that negative index is
            // still passed as the start index.
            val startPositionMs = playbackStateStore.playbackPosition
                .takeUnless { mediaId == null || mediaItemIndex < 0 } ?: C.TIME_UNSET

            MediaItemsWithStartPosition(
                playlistController.currentMediaQueueItems.first(),
                /* startIndex = */ mediaItemIndex,
                startPositionMs
            )
        }
    }


    /**
     * Created on first use in onConnect and shared by every connection of this callback.
     */
    private val playerListener by lazy {
        object : Player.Listener {
            override fun onEvents(player: Player, events: Player.Events) {
                if (events.contains(Player.EVENT_PLAYBACK_STATE_CHANGED)) {
                    // The current position is stored on every state change. When playback has
                    // ended it is cleared to TIME_UNSET.
                    playbackStateStore.setPlaybackPosition(
                        if (player.playbackState != Player.STATE_ENDED) player.currentPosition else C.TIME_UNSET)
                }
                // The current item's id is saved whenever metadata changes, and null is saved when
                // there is no current item.
                if (events.contains(Player.EVENT_MEDIA_METADATA_CHANGED)) {
                    playbackStateStore.setMediaId(player.currentMediaItem?.mediaId)
                }
            }
        }
    }
}
