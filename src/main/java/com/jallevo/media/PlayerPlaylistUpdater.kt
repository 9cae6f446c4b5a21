/*
 * Keeps the player's playlist in step with the lists given to submit. A submission compares the
 * new list with the last one applied. If either is empty, it sets or clears the whole playlist.
 * Otherwise it computes a diff on the background dispatcher and applies it as item-level player
 * calls through the collector. Player calls run on the player's application dispatcher. Each
 * submission cancels the previous job, so only the newest applies, and a replaced submission's
 * completion is carried to the next one. After applying, the updater updates currentPlaylist,
 * notifies listeners and runs the completion.
 */
package com.jallevo.media

import androidx.media3.common.MediaItem
import com.jallevo.utils.DiffChangeCollector
import com.jallevo.utils.ItemCallback
import com.jallevo.utils.calculateChanges
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import java.util.concurrent.CancellationException
import java.util.concurrent.CopyOnWriteArrayList
import javax.inject.Inject

@MediaServiceScope
class PlayerPlaylistUpdater internal constructor(mediaSessionScope: CoroutineScope,
        private val sessionPlayer: SessionPlayer,
        private val backgroundDispatcher: @JvmSuppressWildcards CoroutineDispatcher) {

    @Inject
    constructor(mediaSessionScope: CoroutineScope, sessionPlayer: SessionPlayer) : this(
            mediaSessionScope,
            sessionPlayer,
            Dispatchers.Default)

    /**
     * The last list applied or cleared; submit diffs against it.
     */
    internal var currentPlaylist: List<MediaItem> = emptyList()
    /**
     * Shares the session scope's job, so cancelling that scope stops pending player commands, but
     * runs on the player's own dispatcher.
     */
    private val playerCommandsScope = CoroutineScope(
            mediaSessionScope.coroutineContext + sessionPlayer.applicationDispatcher)
    /**
     * Copy-on-write lets a listener add or remove listeners while being notified.
     */
    private val playlistChangeListeners = CopyOnWriteArrayList<(List<MediaItem>) -> Unit>()

    private var lastDiffJob: Job? = null

    /** The completion of a submission that a newer one replaced before it applied, or that had nothing to apply. */
    @Volatile
    private var pendingCompletion: ((List<MediaItem>, SessionPlayer) -> Unit)? = null

    /** A carried completion runs once, though a submission on another thread took it before it ran: its caller resumes once. */
    @Synchronized
    private fun takePendingCompletion(action: (List<MediaItem>, SessionPlayer) -> Unit) =
            (pendingCompletion === action).also { if (it) pendingCompletion = null }

    fun addOnPlaylistChangeListener(listener: (List<MediaItem>) -> Unit) {
        playlistChangeListeners.add(listener)
    }

    /**
     * Cancels any pending submission first so it cannot re-add items after the clear. Listeners
     * are not notified here.
     */
    fun clearPlaylist() {
        lastDiffJob?.cancel()
        currentPlaylist = emptyList()
        playerCommandsScope.launch {
            sessionPlayer.clearMediaItems()
        }
    }

    fun removeOnPlaylistChangeListener(listener: (List<MediaItem>) -> Unit) {
        playlistChangeListeners.remove(listener)
    }

    /**
     * Example: submit A with completion c, then submit B without one before A applies. B picks up
     * c from pendingCompletion, and A's job is cancelled, so c runs when B applies. If A had
     * already run c, pendingCompletion is null and B carries nothing.
     */
    fun submit(newItems: List<MediaItem>,
            completionAction: ((List<MediaItem>, SessionPlayer) -> Unit)? = null) {
        // The caller waits for its completion, so one that its submission could not run goes with the next submission.
        @Suppress("NAME_SHADOWING")
        val completionAction = synchronized(this) { (completionAction ?: pendingCompletion)?.also { pendingCompletion = it } }
                ?.let { action -> { items: List<MediaItem>, player: SessionPlayer -> if (takePendingCompletion(action)) action(items, player) } }
        // Captured now, so the diff base is the playlist at submit time.
        val oldItems = currentPlaylist
        // An identical list, or both lists empty, applies nothing but still replaces any pending job.
        if (oldItems === newItems || (oldItems.isEmpty() && newItems.isEmpty())) {
            lastDiffJob?.cancel()
            return
        }

        lastDiffJob?.cancel()
        lastDiffJob = playerCommandsScope.launch {
            // Empty lists skip the diff. Going from empty sets the whole list; going to empty
            // clears the player and prepares it again.
            if (oldItems.isEmpty() || newItems.isEmpty()) {
                if (oldItems.isEmpty()) {
                    // A cancel that lands before this point skips applying, and the completion
                    // stays pending for the next submission.
                    if (isActive) {
                        currentPlaylist = newItems
                        sessionPlayer.setMediaItems(newItems)
                        notifyPlaylistChanged(newItems)
                        completionAction?.invoke(newItems, sessionPlayer)
                    }
                } else {
                    if (isActive) {
                        currentPlaylist = newItems
                        sessionPlayer.clearMediaItems()
                        sessionPlayer.prepare()
                        notifyPlaylistChanged(newItems)
                        completionAction?.invoke(newItems, sessionPlayer)
                    }
                }
            } else {
                // If the job is cancelled during the diff, the exception is swallowed, so a
                // replaced job ends quietly.
                try {
                    val changes = withContext(backgroundDispatcher) {
                        calculateChanges(oldItems, newItems, MediaItemDiffCallback)
                    }
                    // Checked again after the diff because a newer submission may have cancelled
                    // this job while it was computing.
                    if (isActive) {
                        currentPlaylist = newItems
                        changes.dispatchUpdatesTo(SessionPlaylistDiffChangeCollector(sessionPlayer,
                                newItems))
                        notifyPlaylistChanged(newItems)
                        completionAction?.invoke(newItems, sessionPlayer)
                    }
                } catch (ignored: CancellationException) {
                }
            }
        }
    }

    /**
     * Listeners run on the caller's thread, which for submit is the player's application
     * dispatcher.
     */
    internal fun notifyPlaylistChanged(newPlaylist: List<MediaItem>) {
        playlistChangeListeners.forEach { listener ->
            listener(newPlaylist)
        }
    }

    /**
     * Items match on mediaId. Contents also need equal metadata, so a changed title on the same id
     * counts as a change to that item.
     */
    object MediaItemDiffCallback : ItemCallback<MediaItem> {

        override fun areContentsTheSame(oldItem: MediaItem, newItem: MediaItem): Boolean {
            return oldItem.mediaId == newItem.mediaId && oldItem.mediaMetadata.areContentTheSame(newItem.mediaMetadata)
        }

        override fun areItemsTheSame(oldItem: MediaItem, newItem: MediaItem): Boolean {
            return oldItem.mediaId == newItem.mediaId
        }

    }

    class SessionPlaylistDiffChangeCollector(
            private val target: SessionPlayer,
            private val newMediaItems: List<MediaItem>
    ) : DiffChangeCollector {

        /**
         * Example: position 2, newStartIndex 3, count 2 replaces player items 2–3 with new items
         * 3–4. The end index is exclusive.
         */
        override fun onChanged(position: Int, newStartIndex: Int, count: Int, payload: Any?) {
            target.replaceMediaItems(position, position + count,
                    newMediaItems.subList(newStartIndex, newStartIndex + count))
        }

        override fun onInserted(position: Int, newIndex: Int, count: Int) {
            // Inserts one at a time at consecutive slots. Example: position 1, newIndex 4, count 2
            // puts new[4] at 1, then new[5] at 2.
            for (i in 0 until count) {
                target.addMediaItem(position + i, newMediaItems[newIndex + i])
            }
        }


        override fun onMoved(fromPosition: Int, toPosition: Int) {
            target.moveMediaItem(fromPosition, toPosition)
        }

        override fun onRemoved(position: Int, count: Int) {
            // The end is exclusive. Example: position 3, count 2 removes items 3 and 4.
            target.removeMediaItems(position, position + count)
        }

    }

}
