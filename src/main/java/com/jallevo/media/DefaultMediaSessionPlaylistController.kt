/*
 * Keeps a media player's playlist in step with a stored media queue. setPlaylist and addToPlaylist
 * narrow the caller's rule with three extra filters, load the matching file ids, store them
 * through the collections manager and then call loadPlaylist. loadPlaylist runs one collector job
 * at a time on currentMediaQueueItems and pushes each emitted list to the player updater. The job
 * is held in playbackLoadingJob, which is read and replaced only under a lock on this controller.
 * stopLoadingPlaylist cancels that job.
 */
package com.jallevo.media

import com.jallevo.dataset.DataSetLoader
import com.jallevo.dataset.DataSetProvider
import com.jallevo.dataset.cloudentry.FileCategoryFilter
import com.jallevo.dataset.cloudentry.FileDataSetRule
import com.jallevo.dataset.cloudentry.FileIds
import com.jallevo.dataset.cloudentry.FilesOnly
import com.jallevo.dataset.cloudentry.InFileCollection
import com.jallevo.dataset.cloudentry.NonEncryptedFilesOnly
import com.jallevo.file.CloudEntryUtils
import com.jallevo.file.FileCollectionStore
import com.jallevo.file.FileCollectionsManager
import com.jallevo.file.RemoteFile
import com.jallevo.utils.SLog
import java.util.concurrent.CancellationException
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.collectIndexed
import kotlinx.coroutines.flow.shareIn
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import androidx.media3.common.MediaItem

@MediaServiceScope
class DefaultMediaSessionPlaylistController(
    private val mediaSessionScope: CoroutineScope,
    private val playerPlaylistUpdater: PlayerPlaylistUpdater,
    private val fileCollectionsManager: FileCollectionsManager,
    private val fileCollectionsStore: FileCollectionStore<RemoteFile>,
    @param:FileIds
    private val entryIdsDatasetLoader: DataSetLoader<List<Long>, FileDataSetRule>,
    private val datasetProvider: DataSetProvider<List<MediaItem>, FileDataSetRule>,
    private val playbackStateStore: PlaybackStateStore
) : MediaSessionPlaylistController {

    /**
     * The one live collector of queue updates; a new load cancels and replaces it.
     */
    private var playbackLoadingJob: Job? = null

    /**
     * Built once on first access. WhileSubscribed starts the upstream dataset stream when a
     * collector arrives and stops it when none remain. With replay 0, a new collector sees only
     * lists emitted after it subscribes.
     */
    override val currentMediaQueueItems: SharedFlow<List<MediaItem>> by lazy {
        val rule = FileDataSetRule.create().apply {
            filters.add(InFileCollection(-1L))
            filters.add(FileCategoryFilter(3))
            filters.add(FilesOnly)
            filters.add(NonEncryptedFilesOnly)
        }.build()
        datasetProvider.getDataSetStream(rule).shareIn(
            scope = mediaSessionScope,
            started = SharingStarted.WhileSubscribed(),
            replay = 0
        )
    }

    /**
     * Suspends until the first emitted list has been submitted and the player prepared, or until
     * the collector job ends with an error or is cancelled.
     */
    private suspend fun loadPlaylist(
        reset: Boolean = true,
        skipToMediaId: String? = null,
        // No start position requested
        skipToPositionMs: Long = -9223372036854775807L,
        // The saved queue's start-up load leaves a load already running (a queue that the user set as the service started).
        keepRunningLoad: Boolean = false
    ) {
        coroutineScope {
            suspendCancellableCoroutine<Unit> { continuation ->
                synchronized(this@DefaultMediaSessionPlaylistController) {
                    // Resumes the caller at once and leaves the active job alone, so a start-up
                    // restore does not replace a load that is already running.
                    if (keepRunningLoad && playbackLoadingJob?.isActive == true) {
                        continuation.resume(Unit)
                        return@synchronized
                    }
                    // Cancelling first keeps a single collector submitting to the player; the old
                    // job's completion handler then cancels its own caller's wait.
                    playbackLoadingJob?.cancel()
                    playbackLoadingJob = mediaSessionScope.launch {
                        currentMediaQueueItems.collectIndexed { updateNum, newPlaylist ->
                            SLog.v(
                                "MediaService",
                                "Playlist update #${updateNum + 1} received. Item count: ${newPlaylist.size}"
                            )
                            // Only the first list this job receives gets clearing, seeking and
                            // prepare; later lists are plain updates.
                            if (updateNum == 0) {
                                var positionToSkipTo: Int? = null
                                if (skipToMediaId != null) {
                                    // indexOfFirst yields -1 when the id is absent, e.g. in a list
                                    // of 5 items; -1 is outside items.indices, so no seek happens
                                    // and the player is only prepared.
                                    positionToSkipTo =
                                        newPlaylist.indexOfFirst { it.mediaId == skipToMediaId }
                                }

                                if (reset) {
                                    playerPlaylistUpdater.clearPlaylist()
                                }

                                playerPlaylistUpdater.submit(
                                    newPlaylist,
                                    completionAction = { items, player ->
                                        if (items.isNotEmpty() && positionToSkipTo in items.indices) {
                                            // Runs only when the target index lies inside the
                                            // submitted list, and seeks there with the requested
                                            // start position.
                                            player.seekTo(
                                                positionToSkipTo
                                                    ?: player.currentMediaItemIndex,
                                                skipToPositionMs
                                            )
                                        }
                                        player.prepare()
                                        continuation.resume(Unit)
                                    })
                            } else {
                                // Later changes to the queue are submitted without clearing the
                                // player or changing its position.
                                playerPlaylistUpdater.submit(newPlaylist)
                            }
                        }
                    }.apply {
                        SLog.v("MediaService", "Starting to listen for playlist updates. Job=$this.")
                        // Turns the job's end into the caller's outcome: a CancellationException
                        // cancels the waiting continuation, and any other failure is rethrown to
                        // it.
                        invokeOnCompletion {
                            SLog.v("MediaService", "Stopped listening for playlist updates. Job=$this. Cause: $it.")
                            it?.let {
                                if (it is CancellationException) {
                                    continuation.cancel(it)
                                } else {
                                    continuation.resumeWithException(it)
                                }
                            }
                        }
                    }
                }
            }
        }

    }

    override suspend fun addToPlaylist(rule: FileDataSetRule, skipToEntryId: String?) {
        SLog.v(
            "MediaService",
            "Adding playlist content with rule=$rule, skipToEntryId=$skipToEntryId."
        )
        // The same three filters are added in setPlaylist, so both paths store only entries that
        // pass them.
        val audioRule = rule.newBuilder().apply {
            filters.add(FileCategoryFilter(3))
            filters.add(FilesOnly)
            filters.add(NonEncryptedFilesOnly)
        }.build()

        // A null result from the loader throws here, before the queue is changed.
        val fileIds = entryIdsDatasetLoader.load(audioRule)!!
        fileCollectionsManager.addToMediaQueue(fileIds)
        SLog.v("MediaService", "Playlist content with rule=$rule saved. Item count: ${fileIds.size}.")
        // The skip target is kept only when CloudEntryUtils.isFileId accepts it; otherwise it is
        // null and no seek is made after the reload.
        loadPlaylist(
            skipToMediaId = skipToEntryId?.takeIf { CloudEntryUtils.isFileId(it) }
        )
    }

    /**
     * Looks up the entry's file id in the collection with the same id that the queue stream
     * filters on.
     */
    override suspend fun getPositionInPlaylist(entryId: String?): Int =
        fileCollectionsStore.load().positionOf(-1L, CloudEntryUtils.getAsFileId(entryId))

    override suspend fun setPlaylist(
        fileDataSetRule: FileDataSetRule,
        skipToEntryId: String?,
        loadPlaylist: Boolean
    ) {
        coroutineScope {
            SLog.v("MediaService", "Saving playlist content with rule=$fileDataSetRule")
            val audioRule = fileDataSetRule.newBuilder().apply {
                filters.add(FileCategoryFilter(3))
                filters.add(FilesOnly)
                filters.add(NonEncryptedFilesOnly)
            }.build()

            // Like addToPlaylist, this throws on a null loader result before the queue is
            // replaced.
            val fileIds = entryIdsDatasetLoader.load(audioRule)!!
            fileCollectionsManager.setAsMediaQueue(fileIds)
            SLog.v(
                "MediaService",
                "Playlist content with rule=$fileDataSetRule saved. Item count: ${fileIds.size}."
            )
            // With loadPlaylist false, the queue is only saved and the player is left untouched.
            if (loadPlaylist) {
                loadPlaylist(
                    skipToMediaId = skipToEntryId?.takeIf { CloudEntryUtils.isFileId(it) }
                )
            }
        }
    }

    /**
     * Returns at once. The load runs in the session scope, uses the saved media id and playback
     * position, and keeps any load that is already running.
     */
    override fun startLoadingPlaylist() {
        mediaSessionScope.launch {
            loadPlaylist(
                skipToMediaId = playbackStateStore.mediaId,
                skipToPositionMs = playbackStateStore.playbackPosition,
                keepRunningLoad = true
            )
        }

    }

    override fun stopLoadingPlaylist() {
        // Locks the same monitor as loadPlaylist, so it cannot race with a job being swapped in.
        synchronized(this) {
            playbackLoadingJob?.cancel()
        }
    }
}
