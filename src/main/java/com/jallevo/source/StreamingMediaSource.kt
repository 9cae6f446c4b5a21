/*
 * Prepares playback in two stages: the suspend loader runs on the IO dispatcher, and it is
 * reported to listeners as a media-initialization load. The original content and one source per
 * returned link are then wrapped in one MergingMediaSource, which becomes the only child.
 * Timelines from that child pass straight up, and period creation and release are delegated to it,
 * so they depend on the child already existing. A loader failure is stored and rethrown from
 * maybeThrowSourceInfoRefreshError, while playback goes on with the original content alone.
 */
package com.jallevo.source

import android.net.Uri
import android.os.Handler
import android.os.Looper
import androidx.media3.common.C
import androidx.media3.common.MediaItem
import androidx.media3.common.Timeline
import androidx.media3.datasource.DataSpec
import androidx.media3.datasource.TransferListener
import androidx.media3.exoplayer.source.CompositeMediaSource
import androidx.media3.exoplayer.source.LoadEventInfo
import androidx.media3.exoplayer.source.MediaPeriod
import androidx.media3.exoplayer.source.MediaSource
import androidx.media3.exoplayer.source.MergingMediaSource
import androidx.media3.exoplayer.upstream.Allocator
import com.jallevo.model.ContentLink
import java.io.IOException
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.android.asCoroutineDispatcher
import kotlinx.coroutines.withContext

/**
 * A [MediaSource] that merges the source of the original content with the sources of its
 * content variants. The variants are loaded asynchronously when the source is prepared.
 *
 * @param originalContentSourceFactory A function that creates a [MediaSource] from a [MediaItem]
 * for the original content.
 * @param variantMediaSourceFactory A function that creates a [MediaSource] from a [MediaItem]
 * and a [ContentLink] of a content variant.
 * @param variantsLoader A suspend function that loads the content links of the variants.
 */
class StreamingMediaSource(
    private var mediaItem: MediaItem,
    private val originalContentSourceFactory: (MediaItem) -> MediaSource,
    private val variantMediaSourceFactory: (MediaItem, ContentLink) -> MediaSource,
    private val variantsLoader: suspend (MediaItem) -> List<ContentLink>,
) : CompositeMediaSource<Void>() {

    /**
     * Created anew on each preparation and bound to the preparing thread's looper;
     * releaseSourceInternal cancels it, which stops any loader still running.
     */
    private lateinit var scope: CoroutineScope
    private var variantSources: MergingMediaSource? = null
    private var variantLinks: List<ContentLink>? = null
    /**
     * Set when the loader throws and cleared at the start of the next load attempt.
     */
    private var variantsLoadingError: Throwable? = null

    override fun prepareSourceInternal(mediaTransferListener: TransferListener?) {
        super.prepareSourceInternal(mediaTransferListener)
        // Coroutines are dispatched on the looper of the preparing thread.
        val handler = Handler(Looper.myLooper()!!)
        // With a SupervisorJob, a failing child coroutine does not cancel the scope itself.
        scope = CoroutineScope(SupervisorJob() + handler.asCoroutineDispatcher())

        val localVariants = variantLinks
        // Known links are reused only when the last attempt did not fail; otherwise the loader
        // runs again.
        if (localVariants != null && variantsLoadingError == null) {
            prepareSources(localVariants)
        } else {
            variantsLoadingError = null
            val eventDispatcher = createEventDispatcher(null)
            // The companion's empty-URI DataSpec is used because this load has no URI of its own,
            // and the byte count starts at zero.
            val loadInfo = LoadEventInfo(
                LoadEventInfo.getNewId(),
                dataSpec,
                0L
            )
            eventDispatcher.loadStarted(
                loadInfo,
                C.DATA_TYPE_MEDIA_INITIALIZATION
            )
            // Runs on the looper dispatcher, so the event calls and prepareSources happen on the
            // preparing thread; only the loader itself runs on IO.
            scope.launch {
                lateinit var variants: List<ContentLink>
                try {
                    variants =
                        withContext(
                            scope.coroutineContext + Dispatchers.IO
                        ) {
                            variantsLoader(mediaItem)
                        }
                    eventDispatcher.loadCompleted(loadInfo, C.DATA_TYPE_MEDIA_INITIALIZATION)
                } catch (cancellation: CancellationException) {
                    eventDispatcher.loadCanceled(loadInfo, C.DATA_TYPE_MEDIA_INITIALIZATION)
                    // Rethrowing keeps the coroutine cancelled, so prepareSources is not reached
                    // after release.
                    throw cancellation
                } catch (exception: Exception) {
                    variantsLoadingError = exception
                    eventDispatcher.loadError(loadInfo, C.DATA_TYPE_MEDIA_INITIALIZATION,
                        exception as? IOException ?: IOException(exception), false)
                    // With no links, the merge holds only the original source, so the content
                    // still plays.
                    variants = emptyList()
                }
                prepareSources(variants)
            }
        }
    }

    private fun prepareSources(variants: List<ContentLink>) {
        val variantSources = variants.map { variantMediaSourceFactory(mediaItem, it) }
        // The original comes first, followed by the variants in loader order; for example, two
        // links give three merged sources.
        val variantSourceFactory = MergingMediaSource(
            originalContentSourceFactory(mediaItem),
            *variantSources.toTypedArray()
        )
        this.variantSources = variantSourceFactory
        prepareChildSource(null, variantSourceFactory)
    }

    override fun getMediaItem(): MediaItem {
        return mediaItem
    }

    override fun maybeThrowSourceInfoRefreshError() {
        super.maybeThrowSourceInfoRefreshError()
        // This is checked after the child source's own errors, so the loader error surfaces on a
        // later check even though playback continues.
        variantsLoadingError?.let {
            throw it
        }
    }

    override fun updateMediaItem(mediaItem: MediaItem) {
        this.mediaItem = mediaItem
    }

    override fun canUpdateMediaItem(mediaItem: MediaItem): Boolean {
        // Only an item with the same media id can replace the current one.
        return this.mediaItem.mediaId == mediaItem.mediaId
    }

    override fun onChildSourceInfoRefreshed(
        id: Void?, mediaSource: MediaSource,
        timeline: Timeline
    ) {
        // The merged child's timeline is forwarded unchanged.
        refreshSourceInfo(timeline)
    }

    override fun createPeriod(
        id: MediaSource.MediaPeriodId, allocator: Allocator,
        startPositionUs: Long
    ): MediaPeriod {
        // This throws if called before prepareSources has built the merged child.
        return variantSources!!.createPeriod(id, allocator, startPositionUs)
    }

    override fun releasePeriod(mediaPeriod: MediaPeriod) {
        variantSources!!.releasePeriod(mediaPeriod)
    }

    override fun releaseSourceInternal() {
        super.releaseSourceInternal()
        // Runs after the superclass releases the child sources, which also cancels a pending load.
        scope.cancel()
    }

    companion object {
        val dataSpec: DataSpec = DataSpec.Builder().setUri(Uri.EMPTY).build()
    }
}
