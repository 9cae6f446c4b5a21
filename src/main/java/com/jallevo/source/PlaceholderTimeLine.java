/*
 * Timeline used while the real one is unknown. It wraps a single-period timeline for the given
 * item with unset duration that is not seekable, is dynamic and is not live. It also marks every
 * period and window it returns as a placeholder, so the player treats their values as provisional.
 */
package com.jallevo.source;

import androidx.media3.common.C;
import androidx.media3.exoplayer.source.ForwardingTimeline;

import kotlin.jvm.internal.Intrinsics;
import androidx.media3.exoplayer.source.SinglePeriodTimeline;
import androidx.media3.common.Timeline;
import androidx.media3.common.MediaItem;

final class PlaceholderTimeLine extends ForwardingTimeline {
    public PlaceholderTimeLine(MediaItem mediaItem) {
        super(
                new SinglePeriodTimeline(
                        /*durationUs=*/ C.TIME_UNSET,
                        /*isSeekable=*/ false,
                        /*isDynamic=*/
                        true,
                        /*isLive=*/ false,
                        /*manifest=*/ null,
                        mediaItem
                )
        );
    }

    @Override
    public Timeline.Period getPeriod(
            int periodIndex, Timeline.Period period, boolean setIds) {
        Timeline.Period internalPeriod = super.getPeriod(periodIndex, period, setIds);
        Intrinsics.checkNotNullExpressionValue(internalPeriod, "getPeriod(...)");
        // super.getPeriod fills the Period the caller passed in, so setting the flag here marks
        // the caller's own object.
        internalPeriod.isPlaceholder = true;
        return internalPeriod;
    }

    @Override
    public Timeline.Window getWindow(
            int windowIndex, Timeline.Window window, long defaultPositionProjectionUs) {
        Timeline.Window internalWindow = super.getWindow(
                windowIndex,
                window,
                defaultPositionProjectionUs
        );
        Intrinsics.checkNotNullExpressionValue(internalWindow, "getWindow(...)");
        // Windows are marked the same way, so every window read through this timeline reports
        // isPlaceholder whatever projection is requested.
        internalWindow.isPlaceholder = true;
        return internalWindow;
    }
}
