package com.jallevo.content.images;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.ClosedRange;
import kotlin.ranges.IntRange;
import kotlin.ranges.RangesKt;

public final class ThumbnailSizeLimitsKt {
    /**
     * Allowed thumbnail side lengths, 16 to 2048 as the content calibrator's MIN/MAX_THUMBNAIL_SIZE.
     */
    public static final IntRange _thumbSizeRange = new IntRange(16, 2048);

    private ThumbnailSizeLimitsKt() {
    }

    /**
     * Returns the first divisor, in the given order, that divides size evenly, or 0 if none does.
     */
    public static final int findDivisor(int size, List<Integer> divisors) {
        Intrinsics.checkNotNullParameter(divisors, "divisors");
        for (int divisor : divisors) {
            if (size % divisor == 0) {
                return divisor;
            }
        }
        return 0;
    }

    /**
     * Rounds size down to a multiple of each divisor and keeps the largest; 127 with 4 and 5 gives
     * max(124, 125) = 125.
     */
    public static final int nearestMultiple(int size, List<Integer> divisors) {
        Intrinsics.checkNotNullParameter(divisors, "divisors");
        int result = 0;
        for (int divisor : divisors) {
            result = Math.max(result, size - (size % divisor));
        }
        return result;
    }

    /**
     * Clamps size into the range first, then rounds it down as nearestMultiple(size, divisors).
     */
    public static final int nearestMultiple(ClosedRange<Integer> range, int size, List<Integer> divisors) {
        Intrinsics.checkNotNullParameter(range, "<this>");
        return nearestMultiple(RangesKt.coerceIn(size, range), divisors);
    }

    /**
     * Clamps size into the range first, then rounds it down to a multiple of divisor.
     */
    public static final int nearestMultiple(ClosedRange<Integer> range, int size, int divisor) {
        Intrinsics.checkNotNullParameter(range, "<this>");
        int clamped = RangesKt.coerceIn(size, range);
        return clamped - (clamped % divisor);
    }
}
