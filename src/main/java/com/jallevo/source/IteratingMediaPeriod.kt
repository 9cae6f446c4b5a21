/*
 * Wraps candidate MediaSources, produced by a suspend factory for one MediaItem, in a single
 * MediaPeriod that tries them in order until one is accepted. prepare stores the outer callback
 * and position, then starts a coroutine that builds the source sequence and prepares the first
 * source's period. Inner callbacks ignore events from anything but the current source and period;
 * a rejected or failing candidate is released and the next one is started. Every failure is
 * collected in errors and surfaced through maybeThrowPrepareError, while the delegating methods
 * forward to whichever period is current.
 */
package com.jallevo.source

import android.os.Handler
import android.os.Looper
import androidx.media3.common.PlaybackException
import androidx.media3.exoplayer.ExoPlaybackException
import androidx.media3.exoplayer.source.MediaPeriod
import androidx.media3.exoplayer.source.MediaSource
import androidx.media3.exoplayer.trackselection.ExoTrackSelection
import androidx.media3.exoplayer.upstream.Allocator
import androidx.media3.exoplayer.LoadingInfo
import androidx.media3.exoplayer.SeekParameters
import androidx.media3.exoplayer.source.SampleStream
import androidx.media3.exoplayer.source.TrackGroupArray
import androidx.media3.datasource.TransferListener
import androidx.media3.common.MediaItem
import androidx.media3.exoplayer.source.MediaSource.MediaSourceCaller
import androidx.media3.common.Timeline
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.cancel
import kotlinx.coroutines.android.asCoroutineDispatcher
import kotlinx.coroutines.SupervisorJob

/**
 * A null mediaPeriodSelector accepts the first period that finishes preparing.
 */
class IteratingMediaPeriod(
    private val mediaItem: MediaItem,
    private val mediaSourceFactory: suspend (MediaItem) -> Sequence<MediaSource>,
    private val mediaPeriodSelector: ((MediaSource, MediaPeriod) -> Boolean)? = null,
    private val mediaSourceCaller: MediaSourceCaller,
    private val transferListener: TransferListener?,
    private val mediaPeriodId: MediaSource.MediaPeriodId,
    private val allocator: Allocator,
    private val startPositionUs: Long
) : MediaPeriod {

    /**
     * Still active while the sequence is being built, which keeps isLoading true before any period
     * exists.
     */
    private var mediaSourcesLoadJob: Deferred<*>? = null
    /**
     * Starts empty, so hasNext is false until the factory has produced its sequence.
     */
    private var mediaSources: Iterator<MediaSource> = emptySequence<MediaSource>().iterator()
    private var currentMediaSource: MediaSource? = null
    private var currentMediaPeriod: MediaPeriod? = null

    /**
     * The latest timeline from the current source, kept so it can be forwarded once the period is
     * accepted.
     */
    private var currentTimeline: Timeline? = null
    /**
     * Set by prepare before the sources job starts; the !! in startPreparingNextMediaSource relies
     * on that order.
     */
    private var preparePositionUs: Long? = null

    private var outerMediaPeriodCallback: MediaPeriod.Callback? = null

    private var prepared = false

    /**
     * maybeThrowPrepareError throws the last entry and attaches the earlier ones as suppressed.
     */
    private val errors by lazy { mutableListOf<Throwable>() }

    private val innerMediaSourceCaller =
        MediaSourceCaller { source, timeline ->
            if (source == currentMediaSource) {
                currentTimeline = timeline

                // Before acceptance the timeline is only stored, so the outer caller never hears
                // of a source that may still be rejected.
                if (prepared) {
                    mediaSourceCaller.onSourceInfoRefreshed(source, timeline)
                }
            }
        }

    private val innerMediaPeriodCallback: MediaPeriod.Callback =
        object : MediaPeriod.Callback {

            override fun onContinueLoadingRequested(source: MediaPeriod) {
                if (source == currentMediaPeriod) {
                    outerMediaPeriodCallback?.onContinueLoadingRequested(this@IteratingMediaPeriod)
                }
            }

            override fun onPrepared(mediaPeriod: MediaPeriod) {
                if (mediaPeriod == currentMediaPeriod) {
                    // With no selector, null != false gives true. If the selector throws, the
                    // assignment is skipped, prepared stays false, and this source is dropped like
                    // a rejected one.
                    runCatching { prepared = mediaPeriodSelector?.invoke(currentMediaSource!!, mediaPeriod) != false }
                        .onFailure { error -> errors.add(error) }

                    if (prepared) {
                        // Forward the timeline that arrived before the period was accepted.
                        currentTimeline?.let { mediaSourceCaller.onSourceInfoRefreshed(currentMediaSource!!, it) }
                        outerMediaPeriodCallback!!.onPrepared(this@IteratingMediaPeriod)
                    } else {
                        // Must release first, because startPreparingNextMediaSource requires
                        // currentMediaSource to be null.
                        releaseCurrentMediaSource()
                        startPreparingNextMediaSource()
                    }
                }
            }
        }

    private fun releaseCurrentMediaSource() {
        currentMediaSource?.let { mediaSource ->
            currentMediaPeriod?.let(mediaSource::releasePeriod)
            currentMediaPeriod = null
            mediaSource.releaseSource(innerMediaSourceCaller)
            currentMediaSource = null
            currentTimeline = null
        }
    }

    private fun startPreparingNextMediaSource() {
        check(currentMediaSource == null)

        // Each failure in the try block records its error, releases the candidate and moves on to
        // the next candidate.
        if (mediaSources.hasNext()) {
            val mediaSource = mediaSources.next()
            currentMediaSource = mediaSource

            try {
                mediaSource.prepareSource(innerMediaSourceCaller, transferListener)

                val mediaPeriod = mediaSource.createPeriod(mediaPeriodId, allocator, startPositionUs)
                currentMediaPeriod = mediaPeriod

                mediaPeriod.prepare(innerMediaPeriodCallback, preparePositionUs!!)
            } catch (error: Exception) {
                errors.add(error)
                releaseCurrentMediaSource()
                startPreparingNextMediaSource()
            }
        } else if (errors.isEmpty()) {
            val noSelectionMediaSourceException = ExoPlaybackException.createForUnexpected(
                IllegalStateException("Failed to select a MediaSource."),
                PlaybackException.ERROR_CODE_UNSPECIFIED
            )
            errors.add(noSelectionMediaSourceException)
        }
    }

    private fun startPreparingSourcesSequence() {
        // Dispatches on the Looper of the thread calling prepare, so the factory's continuation
        // and source preparation run on that thread; that thread must have a Looper.
        val scope = CoroutineScope(SupervisorJob() + Handler(Looper.myLooper()!!).asCoroutineDispatcher())

        val sourcesJob =
            scope.async(start = CoroutineStart.LAZY) {
                try {
                    mediaSources = mediaSourceFactory(mediaItem).iterator()
                    startPreparingNextMediaSource()
                } catch (error: Exception) {
                    errors.add(error)
                }
            }

        sourcesJob.invokeOnCompletion { error ->
            if (error != null && error !is CancellationException) {
                errors.add(error)
            }
            scope.cancel()
        }

        mediaSourcesLoadJob = sourcesJob
        sourcesJob.start()
    }

    override fun continueLoading(loadingInfo: LoadingInfo): Boolean {
        // Reports false until a candidate period exists.
        return currentMediaPeriod?.continueLoading(loadingInfo) ?: false
    }

    override fun discardBuffer(positionUs: Long, toKeyframe: Boolean) {
        // This and the other !! delegates require a current period, so they may only be called
        // after prepare has produced one.
        currentMediaPeriod!!.discardBuffer(positionUs, toKeyframe)
    }

    override fun getAdjustedSeekPositionUs(positionUs: Long, seekParameters: SeekParameters): Long {
        return currentMediaPeriod!!.getAdjustedSeekPositionUs(positionUs, seekParameters)
    }

    override fun getBufferedPositionUs(): Long {
        return currentMediaPeriod!!.bufferedPositionUs
    }

    override fun getNextLoadPositionUs(): Long {
        return currentMediaPeriod!!.nextLoadPositionUs
    }

    override fun getTrackGroups(): TrackGroupArray {
        return currentMediaPeriod!!.trackGroups
    }

    override fun isLoading(): Boolean {
        return mediaSourcesLoadJob?.isActive == true || currentMediaPeriod?.isLoading == true
    }

    @OptIn(ExperimentalCoroutinesApi::class)
    override fun maybeThrowPrepareError() {
        // Rethrows the failure of a finished sources job
        mediaSourcesLoadJob?.takeIf(Job::isCompleted)?.getCompleted()
        // When the current period reports a prepare error, that candidate is dropped and the next
        // is started. On the last candidate, with errors [a, b, c] where c is the error just
        // caught, take(2) adds a and b as suppressed to c before rethrowing it.
        val mediaPeriod = currentMediaPeriod
        if (mediaPeriod != null) {
            try {
                mediaPeriod.maybeThrowPrepareError()
            } catch (error: Throwable) {
                releaseCurrentMediaSource()
                errors.add(error)
                if (mediaSources.hasNext()) {
                    startPreparingNextMediaSource()
                } else {
                    errors.take(errors.lastIndex).forEach(error::addSuppressed)
                    throw error
                }
            }
        } else {
            // With no current period, the most recent recorded failure is rethrown, for example
            // the failed-selection error once all candidates are exhausted.
            errors.lastOrNull()?.let { throw it }
        }
    }

    override fun prepare(callback: MediaPeriod.Callback, positionUs: Long) {
        // The callback and position must be stored before the sources job starts, because that job
        // reads both.
        outerMediaPeriodCallback = callback
        preparePositionUs = positionUs
        startPreparingSourcesSequence()
    }

    override fun readDiscontinuity(): Long {
        return currentMediaPeriod!!.readDiscontinuity()
    }

    override fun reevaluateBuffer(positionUs: Long) {
        currentMediaPeriod!!.reevaluateBuffer(positionUs)
    }

    /**
     * Resets to the state before prepare, cancelling a sequence build that is still running and
     * discarding collected errors.
     */
    fun release() {
        releaseCurrentMediaSource()
        mediaSources = emptySequence<MediaSource>().iterator()
        mediaSourcesLoadJob?.cancel()
        mediaSourcesLoadJob = null
        outerMediaPeriodCallback = null
        preparePositionUs = null
        prepared = false
        errors.clear()
    }

    override fun seekToUs(positionUs: Long): Long {
        // Seeks go to the accepted period only; candidates are not tried again.
        return currentMediaPeriod!!.seekToUs(positionUs)
    }

    override fun selectTracks(
        selections: Array<out ExoTrackSelection?>,
        mayRetainStreamFlags: BooleanArray,
        streams: Array<SampleStream?>,
        streamResetFlags: BooleanArray,
        positionUs: Long
    ):
        Long {
        return currentMediaPeriod!!.selectTracks(
            selections,
            mayRetainStreamFlags,
            streams,
            streamResetFlags,
            positionUs
        )
    }
}
