/*
 * Wraps a non-empty list of content sources as one media period and prepares them one at a time
 * until one variant's period both prepares and passes the format filter. Each attempt builds a
 * MediaSource through the factory and waits for its first timeline in onInnerSourceInfoRefreshed.
 * It then creates and prepares a period and judges that period in the inner onPrepared callback. A
 * rejected variant, or one whose error surfaces when maybeThrowPrepareError is polled, is released
 * and the next variant is started, and errors from abandoned variants are kept until the last one
 * fails. The outer caller gets the timeline and onPrepared only after a variant is accepted, and
 * the playback methods then delegate to that accepted period.
 */
package com.jallevo.source;

import androidx.media3.exoplayer.ExoPlaybackException;
import androidx.media3.exoplayer.LoadingInfo;
import androidx.media3.exoplayer.source.MediaPeriod;
import androidx.media3.exoplayer.source.MediaSource;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import androidx.media3.exoplayer.upstream.Allocator;
import kotlin.collections.CollectionsKt;
import kotlin.ExceptionsKt;
import androidx.media3.exoplayer.trackselection.ExoTrackSelection;
import kotlin.jvm.functions.Function1;
import kotlin.Lazy;
import kotlin.LazyKt;
import androidx.media3.exoplayer.source.SampleStream;
import androidx.media3.exoplayer.SeekParameters;
import androidx.media3.common.Timeline;
import androidx.media3.exoplayer.source.TrackGroupArray;
import androidx.media3.datasource.TransferListener;

/**
 * Media period that tries the given content sources one after another until one of them
 * prepares with track formats accepted by the filter.
 */
public final class SwitchingMediaPeriod implements MediaPeriod {
    /**
     * Tried in list order; the constructor rejects an empty list.
     */
    private final List<MediaContentSource> mediaContentSources;
    /**
     * Outer caller; it is given timelines only from a source whose period the filter accepted.
     */
    private final MediaSource.MediaSourceCaller mediaSourceCaller;
    private final TransferListener transferListener;
    private final MediaSource.MediaPeriodId mediaPeriodId;
    private final Allocator allocator;
    private final long startPositionUs;
    /**
     * Called once per attempt, so every variant, including one tried again after release, gets a
     * new MediaSource.
     */
    private final Function1<MediaContentSource, MediaSource> mediaSourceFactory;

    private final SupportedFormatFilter trackFormatsFilter;
    /**
     * Registered with every inner source and period; both callbacks compare against the current
     * source or period, so calls from released ones are dropped.
     */
    private final MediaSource.MediaSourceCaller innerMediaSourceCaller;
    private final MediaPeriod.Callback innerMediaPeriodCallback;

    /**
     * Index of the variant being tried; -1 means none is selected, either before the first attempt
     * or after the list was used up.
     */
    private int currentVariantIndex;
    private MediaSource currentMediaSource;
    private MediaPeriod currentMediaPeriod;
    private MediaPeriod.Callback outerMediaPeriodCallback;
    /**
     * True only when the current period has prepared and the filter accepted its formats.
     */
    private boolean mediaPeriodPrepared;
    /**
     * Set when the current source delivers its first timeline and its period has been created.
     */
    private boolean mediaSourcePrepared;
    /**
     * Errors of variants already abandoned; the list is created on first use.
     */
    private final Lazy errorsDelegate;

    /**
     * Boxed so that release can clear it; this position is passed to each inner period's prepare.
     */
    private Long preparePositionUs;
    /**
     * Latest timeline of the current source, held back from the outer caller until the period is
     * accepted.
     */
    private Timeline currentTimeline;

    public SwitchingMediaPeriod(SupportedFormatFilter trackFormatsFilter,
                                List<? extends MediaContentSource> mediaContentSources,
                                MediaSource.MediaSourceCaller mediaSourceCaller,
                                TransferListener transferListener,
                                MediaSource.MediaPeriodId mediaPeriodId,
                                Allocator allocator,
                                long startPositionUs,
                                Function1<? super MediaContentSource, ? extends MediaSource> mediaSourceFactory) {
        this.trackFormatsFilter = trackFormatsFilter;
        this.mediaContentSources = (List<MediaContentSource>) mediaContentSources;
        this.mediaSourceCaller = mediaSourceCaller;
        this.transferListener = transferListener;
        this.mediaPeriodId = mediaPeriodId;
        this.allocator = allocator;
        this.startPositionUs = startPositionUs;
        this.mediaSourceFactory = (Function1<MediaContentSource, MediaSource>) mediaSourceFactory;

        // No variant is selected yet, so the first selectNextVariant call picks index 0.
        this.currentVariantIndex = -1;
        this.errorsDelegate = LazyKt.lazy(() -> new ArrayList());

        this.innerMediaSourceCaller = (source, timeline) -> onInnerSourceInfoRefreshed(this, source, timeline);
        this.innerMediaPeriodCallback = new MediaPeriod.Callback() {

            @Override
            public void onContinueLoadingRequested(MediaPeriod source) {
                // Requests from a replaced period are dropped, and the wrapper is reported instead
                // of the inner period, so the outer callback sees the object it prepared.
                if (source == currentMediaPeriod && outerMediaPeriodCallback != null) {
                    MediaPeriod.Callback callback = outerMediaPeriodCallback;
                    callback.onContinueLoadingRequested(SwitchingMediaPeriod.this);
                }

            }

            @Override
            public void onPrepared(MediaPeriod mediaPeriod) {
                if (mediaPeriod == currentMediaPeriod) {
                    // The filter's verdict on the prepared period becomes the prepared flag.
                    mediaPeriodPrepared = trackFormatsFilter.invoke(mediaPeriod);
                    if (!mediaPeriodPrepared) {
                        // Tracks not supported, fall back to the next variant.
                        releaseCurrentMediaSource();
                        // If no variant is left, this returns false and nothing is thrown here;
                        // the next maybeThrowPrepareError finds no source and index -1 and throws.
                        startPreparingNextMediaSource();
                    } else {
                        // The timeline was held back while the period was unaccepted, so the outer
                        // caller receives it here, before onPrepared.
                        Timeline timeline = currentTimeline;
                        if (timeline != null) {
                            MediaSource.MediaSourceCaller caller = mediaSourceCaller;
                            MediaSource mediaSource = currentMediaSource;
                            caller.onSourceInfoRefreshed(mediaSource, timeline);
                        }

                        MediaPeriod.Callback callback = outerMediaPeriodCallback;
                        callback.onPrepared(SwitchingMediaPeriod.this);
                    }
                }

            }
        };

        // An empty list fails construction with IllegalArgumentException, and no source is ever
        // created for it.
        if (mediaContentSources.isEmpty()) {
            throw new IllegalArgumentException("At least one StreamVariant must be provided.");
        }
    }

    private List<Throwable> getErrors() {
        return (List) this.errorsDelegate.getValue();
    }

    /**
     * Moves on to the next variant and remembers the error; once no variant is left,
     * throws the error with all earlier ones attached as suppressed.
     */
    private void handlePrepareError(Throwable error) {
        // Release comes first because startPreparingNextMediaSource throws IllegalStateException
        // while a source is still set.
        this.releaseCurrentMediaSource();
        // Example with three variants failing with A, B and C: A and B are stored while variants
        // remain, then C is thrown with A and B as suppressed.
        if (!this.startPreparingNextMediaSource()) {
            Iterator<Throwable> iterator = this.getErrors().iterator();

            while(iterator.hasNext()) {
                Throwable suppressed = iterator.next();
                ExceptionsKt.addSuppressed(error, suppressed);
            }

            // Cleared so that a later prepare starts without stale errors.
            this.getErrors().clear();
            throw sneakyThrow(error);
        } else {
            this.getErrors().add(error);
        }
    }

    private void releaseCurrentMediaSource() {
        MediaSource mediaSource = this.currentMediaSource;
        if (mediaSource != null) {
            MediaPeriod mediaPeriod = this.currentMediaPeriod;
            if (mediaPeriod != null) {
                // The period goes back to the source that created it before that source is
                // released.
                mediaSource.releasePeriod(mediaPeriod);
            }

            // Flags and timeline are reset so the next source starts from an unprepared state.
            this.mediaPeriodPrepared = false;
            this.currentMediaPeriod = null;
            mediaSource.releaseSource(this.innerMediaSourceCaller);
            this.mediaSourcePrepared = false;
            this.currentMediaSource = null;
            this.currentTimeline = null;
        }
    }

    /** Advances to the next variant, or returns null and resets the index once all were tried. */
    private MediaContentSource selectNextVariant() {
        // Example with three sources: successive calls give indices 0, 1 and 2, and the fourth
        // call sets -1 and returns null.
        if (this.currentVariantIndex == -1) {
            this.currentVariantIndex = 0;
        } else if (this.currentVariantIndex < CollectionsKt.getLastIndex(this.mediaContentSources)) {
            ++this.currentVariantIndex;
        } else {
            this.currentVariantIndex = -1;
        }

        return this.currentVariantIndex != -1 ? this.mediaContentSources.get(this.currentVariantIndex) : null;
    }

    private boolean startPreparingNextMediaSource() {
        // Precondition: the previous source must have been released.
        if (this.currentMediaSource != null) {
            throw new IllegalStateException("Check failed.");
        } else {
            MediaContentSource mediaContentSource  = this.selectNextVariant();
            if (mediaContentSource != null) {
                MediaSource mediaSource = this.mediaSourceFactory.invoke(mediaContentSource);
                this.currentMediaSource = mediaSource;
                mediaSource.prepareSource(this.innerMediaSourceCaller, this.transferListener);
            }

            // True when a variant was found and its source was started; false once every variant
            // has been tried.
            return this.currentMediaSource != null;
        }
    }

    @Override
    public boolean continueLoading(LoadingInfo loadingInfo) {
        MediaPeriod mediaPeriod = this.currentMediaPeriod;
        // Before any period exists there is nothing to load, so the answer is false.
        return mediaPeriod != null && mediaPeriod.continueLoading(loadingInfo);
    }

    @Override
    public void discardBuffer(long positionUs, boolean toKeyframe) {
        MediaPeriod mediaPeriod = this.currentMediaPeriod;
        // Like the other delegating methods, this reads currentMediaPeriod without a null check,
        // so it expects an accepted period to be set.
        mediaPeriod.discardBuffer(positionUs, toKeyframe);
    }

    @Override
    public long getAdjustedSeekPositionUs(long positionUs, SeekParameters seekParameters) {
        MediaPeriod mediaPeriod = this.currentMediaPeriod;
        return mediaPeriod.getAdjustedSeekPositionUs(positionUs, seekParameters);
    }

    @Override
    public long getBufferedPositionUs() {
        MediaPeriod mediaPeriod = this.currentMediaPeriod;
        return mediaPeriod.getBufferedPositionUs();
    }

    @Override
    public long getNextLoadPositionUs() {
        MediaPeriod mediaPeriod = this.currentMediaPeriod;
        return mediaPeriod.getNextLoadPositionUs();
    }

    @Override
    public TrackGroupArray getTrackGroups() {
        MediaPeriod mediaPeriod = this.currentMediaPeriod;
        // These are the accepted variant's groups, so selectTracks later works on the same period.
        TrackGroupArray trackGroups = mediaPeriod.getTrackGroups();
        return trackGroups;
    }

    @Override
    public void maybeThrowPrepareError() {
        if (this.currentMediaSource != null) {
            MediaSource mediaSource = this.currentMediaSource;
            // Only a source still waiting for its first timeline is asked for refresh errors.
            if (!this.mediaSourcePrepared) {
                try {
                    if (mediaSource != null) {
                        mediaSource.maybeThrowSourceInfoRefreshError();
                    }
                } catch (Exception e) {
                    this.handlePrepareError(e);
                    // handlePrepareError has either thrown or released this source and started the
                    // next one, so the period check below no longer applies.
                    return;
                }
            }

            MediaPeriod mediaPeriod = this.currentMediaPeriod;
            // Only a period that has not been accepted yet is asked for prepare errors.
            if (mediaPeriod != null && !this.mediaPeriodPrepared) {
                try {
                    mediaPeriod.maybeThrowPrepareError();
                } catch (Throwable e) {
                    this.handlePrepareError(e);
                }
            }
        } else if (this.currentVariantIndex == -1) {
            ExoPlaybackException exception = ExoPlaybackException.createForUnexpected(
                    new IllegalStateException("Failed to select a MediaSource."), 1000);
            throw sneakyThrow(exception);
        }
    }

    @Override
    public void prepare(MediaPeriod.Callback callback, long positionUs) {
        // The filter is prepared before any source starts because onPrepared invokes it.
        this.trackFormatsFilter.prepare();
        // The inner callbacks read the outer callback and the position, so both are stored before
        // the first source starts.
        this.outerMediaPeriodCallback = callback;
        this.preparePositionUs = positionUs;
        // With a non-empty list and index -1, as after construction or release, this starts
        // variant 0.
        this.startPreparingNextMediaSource();
    }

    @Override
    public long readDiscontinuity() {
        MediaPeriod mediaPeriod = this.currentMediaPeriod;
        return mediaPeriod.readDiscontinuity();
    }

    @Override
    public void reevaluateBuffer(long positionUs) {
        MediaPeriod mediaPeriod = this.currentMediaPeriod;
        mediaPeriod.reevaluateBuffer(positionUs);
    }

    public final void release() {
        this.releaseCurrentMediaSource();
        // Reset so that a new prepare starts again from the first variant.
        this.currentVariantIndex = -1;
        this.outerMediaPeriodCallback = null;
        this.preparePositionUs = null;
        this.getErrors().clear();
        // Paired with the filter's prepare call in prepare.
        this.trackFormatsFilter.release();
    }

    @Override
    public long seekToUs(long positionUs) {
        MediaPeriod mediaPeriod = this.currentMediaPeriod;
        return mediaPeriod.seekToUs(positionUs);
    }

    @Override
    public long selectTracks(ExoTrackSelection[] selections, boolean[] mayRetainStreamFlags, SampleStream[] streams, boolean[] streamResetFlags, long positionUs) {
        MediaPeriod mediaPeriod = this.currentMediaPeriod;
        return mediaPeriod.selectTracks(selections, mayRetainStreamFlags, streams, streamResetFlags, positionUs);
    }

    @Override
    public boolean isLoading() {
        // A started source that has no timeline yet counts as loading (true); once it has one, the
        // period answers; with no source the period is null and the result is false.
        if (this.currentMediaSource == null || this.mediaSourcePrepared) {
            MediaPeriod mediaPeriod = this.currentMediaPeriod;
            if (mediaPeriod == null || !mediaPeriod.isLoading()) {
                return false;
            }
        }

        return true;
    }

    /** Creates and prepares the period on the first timeline of the current source, forwards later ones. */
    private static void onInnerSourceInfoRefreshed(SwitchingMediaPeriod period, MediaSource source, Timeline timeline) {
        MediaSource currentSource = period.currentMediaSource;
        // Timelines from sources that were already released are ignored.
        if (source == currentSource) {
            period.currentTimeline = timeline;
            if (!period.mediaSourcePrepared) {
                period.mediaSourcePrepared = true;
                MediaSource mediaSource = source;
                // Created at the constructor's startPositionUs, while prepare below receives the
                // position given to this period's prepare.
                MediaPeriod newMediaPeriod = mediaSource.createPeriod(period.mediaPeriodId, period.allocator, period.startPositionUs);
                period.currentMediaPeriod = newMediaPeriod;
                MediaPeriod mediaPeriod = period.currentMediaPeriod;
                MediaPeriod.Callback callback = period.innerMediaPeriodCallback;
                Long positionUs = period.preparePositionUs;
                mediaPeriod.prepare(callback, positionUs);
            } else if (period.mediaPeriodPrepared) {
                MediaSource.MediaSourceCaller caller = period.mediaSourceCaller;
                currentSource = period.currentMediaSource;
                caller.onSourceInfoRefreshed(currentSource, timeline);
            }
        }

    }

    /** Throws the given throwable without declaring it. */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Type erasure makes this cast unchecked, so a checked Throwable passes through without a
        // throws clause; the RuntimeException return type lets callers write throw
        // sneakyThrow(...) so the compiler sees that the branch ends.
        throw (T) thrown;
    }
}
