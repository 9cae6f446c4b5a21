/*
 * Loads a list of candidate content sources for one media item and exposes them to Media3 as a
 * single source. On prepare, a coroutine on the calling thread's looper runs the loader. It stores
 * either the list or an error, and on success publishes a placeholder timeline. Each period built
 * afterwards is a SwitchingMediaPeriod that receives every candidate and a factory for child
 * sources. Release cancels the coroutine and clears all state, so the source can be prepared
 * again.
 */
package com.jallevo.source

import android.os.Handler
import android.os.Looper
import androidx.media3.common.C
import androidx.media3.common.MediaItem
import androidx.media3.datasource.TransferListener
import androidx.media3.exoplayer.drm.DefaultDrmSessionManagerProvider
import androidx.media3.exoplayer.drm.DrmSessionManagerProvider
import androidx.media3.exoplayer.source.BaseMediaSource
import androidx.media3.exoplayer.source.MediaPeriod
import androidx.media3.exoplayer.source.MediaSource
import androidx.media3.exoplayer.source.MediaSource.MediaPeriodId
import androidx.media3.exoplayer.source.MediaSource.MediaSourceCaller
import androidx.media3.exoplayer.upstream.Allocator
import androidx.media3.exoplayer.upstream.DefaultLoadErrorHandlingPolicy
import androidx.media3.exoplayer.upstream.LoadErrorHandlingPolicy
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.android.asCoroutineDispatcher
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

class SwitchingMediaSource(
    private val mediaItem: MediaItem,
    private val supportedFormatsFilterFactory: () -> SupportedFormatFilter,
    private val mediaContentSourceLoader: MediaContentSourceLoader,
    private val mediaSourceFactory: (MediaItem, MediaContentSource) -> MediaSource
) : BaseMediaSource() {

    /**
     * Set by the loading coroutine when loading fails or yields nothing; it is reported once
     * through maybeThrowSourceInfoRefreshError.
     */
    private var prepareVariantsException: Throwable? = null
    /**
     * Non-null from prepare until release. Once it is cancelled, mediaSourceCaller stops
     * forwarding child timelines.
     */
    private var currentScope: CoroutineScope? = null
    private var mediaTransferListener: TransferListener? = null
    /**
     * Stays null until the loader returns a non-empty list. It is set before the placeholder
     * timeline is published.
     */
    private var mediaContentSources: List<MediaContentSource>? = null

    // Timelines from child sources are forwarded only while this source is prepared.
    private val mediaSourceCaller: MediaSourceCaller =
        MediaSourceCaller { _, timeline ->
            currentScope?.let { scope ->
                if (scope.isActive) {
                    refreshSourceInfo(timeline)
                }
            }
        }

    override fun getMediaItem(): MediaItem = mediaItem

    /**
     * Each period gets a fresh format filter and the full candidate list, and builds child sources
     * through mediaSourceFactory with this item.
     */
    override fun createPeriod(
        id: MediaPeriodId,
        allocator: Allocator,
        startPositionUs: Long
    ): MediaPeriod = SwitchingMediaPeriod(
        supportedFormatsFilterFactory(),
        checkNotNull(mediaContentSources) { "Required value was null." },
        mediaSourceCaller,
        mediaTransferListener,
        id,
        allocator,
        startPositionUs,
        { source ->
            mediaSourceFactory(mediaItem, source)
        }
    )

    override fun maybeThrowSourceInfoRefreshError() {
        // Cleared before throwing so one stored error is raised a single time.
        prepareVariantsException?.let {
            prepareVariantsException = null
            throw it
        }
    }

    override fun prepareSourceInternal(mediaTransferListener: TransferListener?) {
        this.mediaTransferListener = mediaTransferListener
        // Requires a Looper on the preparing thread. The coroutine body is posted to that thread,
        // so its field writes happen there.
        val scope = CoroutineScope(Handler(Looper.myLooper()!!).asCoroutineDispatcher())
        scope.launch {
            val mediaContentSources = try {
                mediaContentSourceLoader(mediaItem)
            } catch (e: CancellationException) {
                // Cancellation from release is rethrown, not recorded as a preparation error.
                throw e
            } catch (e: Exception) {
                prepareVariantsException = e
                return@launch
            }
            // A loader returning no sources is kept as a preparation error; no timeline is published.
            if (mediaContentSources.isEmpty()) {
                prepareVariantsException = IllegalStateException("Empty media sources list returned.")
                return@launch
            }
            this@SwitchingMediaSource.mediaContentSources = mediaContentSources
            refreshSourceInfo(PlaceholderTimeLine(mediaItem))
        }
        // Launch posts the body through the Handler, so the scope is stored before the load starts
        // running.
        currentScope = scope
    }

    /**
     * Periods passed here come from createPeriod, which builds only SwitchingMediaPeriod.
     */
    override fun releasePeriod(mediaPeriod: MediaPeriod) {
        (mediaPeriod as SwitchingMediaPeriod).release()
    }

    override fun releaseSourceInternal() {
        // Fails if called without a prior prepare. Cancelling stops an unfinished load, so it
        // cannot write into the cleared fields.
        checkNotNull(currentScope) { "Required value was null." }.cancel()
        mediaTransferListener = null
        currentScope = null
        mediaContentSources = null
        prepareVariantsException = null
    }

    class Factory(
        val supportedFormatsFilterFactory: () -> SupportedFormatFilter,
        val mediaContentSourceLoader: MediaContentSourceLoader,
        private val mediaSourceFactory: (MediaItem, MediaContentSource) -> MediaSource
    ) : MediaSource.Factory {

        private var drmSessionManagerProvider: DrmSessionManagerProvider =
            DefaultDrmSessionManagerProvider()
        private var loadErrorHandlingPolicy: LoadErrorHandlingPolicy =
            DefaultLoadErrorHandlingPolicy()

        override fun setDrmSessionManagerProvider(
            drmSessionManagerProvider: DrmSessionManagerProvider
        ) = apply {
            this.drmSessionManagerProvider = drmSessionManagerProvider
        }

        override fun setLoadErrorHandlingPolicy(
            loadErrorHandlingPolicy: LoadErrorHandlingPolicy
        ) = apply {
            this.loadErrorHandlingPolicy = loadErrorHandlingPolicy
        }

        /**
         * Every created source shares this factory's filter factory, loader and child-source
         * factory.
         */
        override fun createMediaSource(mediaItem: MediaItem): MediaSource =
            SwitchingMediaSource(
                mediaItem = mediaItem,
                supportedFormatsFilterFactory = supportedFormatsFilterFactory,
                mediaContentSourceLoader = mediaContentSourceLoader,
                mediaSourceFactory = mediaSourceFactory
            )

        /**
         * Declares only CONTENT_TYPE_OTHER as a supported type.
         */
        override fun getSupportedTypes(): IntArray =
            intArrayOf(
                C.CONTENT_TYPE_OTHER
            )
    }
}
