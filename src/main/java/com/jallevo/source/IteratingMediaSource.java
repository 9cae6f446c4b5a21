/*
 * Media3 source that leaves building the real MediaSource for a MediaItem to its periods.
 * Preparing it records the transfer listener and publishes a placeholder timeline. Each
 * createPeriod then builds an IteratingMediaPeriod that receives the item, the suspending source
 * factory, the optional period selector, the shared caller and the listener. The caller forwards
 * any timeline it gets to refreshSourceInfo, so a timeline reported through it replaces the
 * placeholder. The media item can be swapped later as long as its mediaId stays the same.
 */
package com.jallevo.source;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.media3.common.C;
import androidx.media3.common.MediaItem;
import androidx.media3.datasource.TransferListener;
import androidx.media3.exoplayer.source.BaseMediaSource;
import androidx.media3.exoplayer.source.ForwardingTimeline;
import androidx.media3.exoplayer.source.MediaPeriod;
import androidx.media3.exoplayer.source.MediaSource;
import androidx.media3.exoplayer.source.SinglePeriodTimeline;
import androidx.media3.exoplayer.upstream.Allocator;

import java.util.Objects;

import kotlin.Result;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class IteratingMediaSource extends BaseMediaSource {
    private final Function2<MediaSource, MediaPeriod, Boolean> mediaPeriodSelector;
    private final Function2<MediaItem, Continuation<? super Result<? extends MediaSource>>, Object> mediaSourceFactory;
    private final MediaSource.MediaSourceCaller mediaSourceCaller;

    private MediaItem mediaItem;
    private TransferListener transferListener;

    /**
     * Wraps a single period of unset duration that is neither seekable nor dynamic, and marks
     * every period and window it returns as a placeholder.
     */
    public static final class PlaceholderTimeLine extends ForwardingTimeline {
        public PlaceholderTimeLine(@NonNull MediaItem mediaItem) {
            super(new SinglePeriodTimeline(C.TIME_UNSET, false, false, false, null, Objects.requireNonNull(mediaItem)));
        }

        @Override
        public Period getPeriod(int periodIndex, Period period, boolean setIds) {
            Period res = super.getPeriod(periodIndex, period, setIds);
            res.isPlaceholder = true;
            return res;
        }

        @Override
        public Window getWindow(int windowIndex, Window window, long defaultPositionProjectionUs) {
            Window res = super.getWindow(windowIndex, window, defaultPositionProjectionUs);
            res.isPlaceholder = true;
            return res;
        }
    }

    public IteratingMediaSource(@NonNull MediaItem mediaItem,
                                @NonNull Function2 mediaSourceFactory,
                                @Nullable Function2 mediaPeriodSelector,
                                int defaults,
                                DefaultConstructorMarker marker) {
        // Bit mask form: bit 4 of defaults replaces mediaPeriodSelector with null, so defaults 4
        // or 6 give null while defaults 2 keeps it.
        this(mediaItem, mediaSourceFactory, (defaults & 4) != 0 ? null : mediaPeriodSelector);
    }

    public IteratingMediaSource(@NonNull MediaItem mediaItem,
                                @NonNull Function2<? super MediaItem, ? super Continuation<? super Result<? extends MediaSource>>, ? extends Object> mediaSourceFactory,
                                @Nullable Function2<? super MediaSource, ? super MediaPeriod, Boolean> mediaPeriodSelector) {
        this.mediaItem = Objects.requireNonNull(mediaItem);
        this.mediaSourceFactory = (Function2<MediaItem, Continuation<? super Result<? extends MediaSource>>, Object>) (Function2) Objects.requireNonNull(mediaSourceFactory);
        this.mediaPeriodSelector = (Function2<MediaSource, MediaPeriod, Boolean>) mediaPeriodSelector;

        // One caller is shared by all periods; its source argument is ignored and the timeline
        // goes straight to refreshSourceInfo.
        this.mediaSourceCaller = (unused, timeline) -> refreshSourceInfo(timeline);
    }

    @Override
    public boolean canUpdateMediaItem(@NonNull MediaItem mediaItem) {
        Objects.requireNonNull(mediaItem);
        // Only the mediaId is compared, and Objects.equals makes two null ids count as equal.
        return Objects.equals(this.mediaItem.mediaId, mediaItem.mediaId);
    }

    @NonNull
    @Override
    public MediaItem getMediaItem() {
        return mediaItem;
    }

    @NonNull
    @Override
    public MediaPeriod createPeriod(@NonNull MediaSource.MediaPeriodId id, @NonNull Allocator allocator, long startPositionUs) {
        Objects.requireNonNull(id);
        Objects.requireNonNull(allocator);
        // transferListener is read at this moment, so a period created before
        // prepareSourceInternal gets null. The current mediaItem reference is passed, so a later
        // updateMediaItem does not change what existing periods hold.
        return new IteratingMediaPeriod(
                mediaItem,
                mediaSourceFactory,
                mediaPeriodSelector,
                mediaSourceCaller,
                transferListener,
                id,
                allocator,
                startPositionUs
        );
    }

    @Override
    public void releasePeriod(@NonNull MediaPeriod mediaPeriod) {
        // Only a period made by createPeriod may be passed here; the cast below fails for any
        // other MediaPeriod.
        Objects.requireNonNull(mediaPeriod);
        ((IteratingMediaPeriod) mediaPeriod).release();
    }

    @Override
    public void prepareSourceInternal(@Nullable TransferListener mediaTransferListener) {
        this.transferListener = mediaTransferListener;
        refreshSourceInfo(new PlaceholderTimeLine(mediaItem));
    }

    @Override
    public void releaseSourceInternal() {

    }

    @Override
    public void maybeThrowSourceInfoRefreshError() {

    }

    @Override
    public void updateMediaItem(@NonNull MediaItem mediaItem) {
        // Only the field changes; no new timeline is published here.
        this.mediaItem = Objects.requireNonNull(mediaItem);
    }
}
