/*
 * Adapts a ScrollState into a ScrollSource by turning its scroll offset into a fraction of the
 * container size. Values at or above 0.99 are returned as exactly 1.
 */
package com.jallevo.compose.material3;

import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.RangesKt;
import androidx.compose.foundation.ScrollState;

final class ScrollStateSource extends ScrollSource {
    private final ScrollState scrollState;

    public ScrollStateSource(ScrollState scrollState) {
        Intrinsics.checkNotNullParameter(scrollState, "scrollState");
        this.scrollState = scrollState;
    }

    public final ScrollState getScrollState() {
        return this.scrollState;
    }

    @Override
    public float calculateScrollFraction$material3_release(Gravity arrangement, float targetSize) {
        float scrollFraction;
        Intrinsics.checkNotNullParameter(arrangement, "arrangement");
        // A maxValue of Integer.MAX_VALUE yields 0 instead of a fraction.
        if (this.scrollState.getMaxValue() == Integer.MAX_VALUE) {
            scrollFraction = 0.0f;
        } else {
            switch (arrangement) {
                case Top:
                case Start:
                    // Top/Start: pixels scrolled, capped at the container's size.
                    // Example: value 20, size 40 gives 20, fraction 0.5.
                    scrollFraction = RangesKt.coerceAtMost((float) this.scrollState.getValue(), targetSize);
                    break;
                case Bottom:
                case End:
                    // Bottom and End measure the distance from the scroll end, with no cap. With
                    // max 100, value 70 and size 40, the distance is 30 and the fraction 0.75.
                    // With value 0 the distance is 100 and the fraction 2.5, which is returned as
                    // 1.
                    scrollFraction = Math.abs(this.scrollState.getValue() - this.scrollState.getMaxValue());
                    break;
                default:
                    throw new IllegalArgumentException("Supported arrangement values are [Top,Bottom, Start, End] ");
            }
            // targetSize must be non-zero, and the container calls this only after its height is
            // non-zero.
            float fraction = scrollFraction / targetSize;
            if (fraction >= 0.99f) {
                return 1.0f;
            }
            return fraction;
        }
        return 0.0f;
    }
}
