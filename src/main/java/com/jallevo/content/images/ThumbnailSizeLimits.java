/*
 * Single shared description of the allowed thumbnail side lengths: an inclusive integer range
 * taken from ThumbnailSizeLimitsKt._thumbSizeRange, plus the allowed multiples 4 and 5. It
 * implements ClosedRange so that RangesKt.coerceIn can clamp against it, and Iterable so the whole
 * span can be walked. ThumbnailResolutionCalibrator uses min, max, contains and the multiples to
 * clamp sizes and to filter and anchor its buckets.
 */
package com.jallevo.content.images;

import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.ranges.ClosedRange;
import kotlin.ranges.IntRange;
import kotlin.jvm.internal.markers.KMappedMarker;

public final class ThumbnailSizeLimits implements ClosedRange<Integer>, Iterable<Integer>, KMappedMarker {
    public static final ThumbnailSizeLimits INSTANCE = new ThumbnailSizeLimits();
    private static final List<Integer> AllowedMultiples = CollectionsKt.listOf(4, 5);
    private final IntRange range = ThumbnailSizeLimitsKt._thumbSizeRange;
    private final IntRange integers = ThumbnailSizeLimitsKt._thumbSizeRange;

    private ThumbnailSizeLimits() {
    }

    public final int getMin() {
        return getStart().intValue();
    }

    @Override // kotlin.ranges.ClosedRange
    public Integer getStart() {
        return this.range.getStart();
    }

    public final int getMax() {
        return getEndInclusive().intValue();
    }

    @Override // kotlin.ranges.ClosedRange
    public Integer getEndInclusive() {
        return this.range.getEndInclusive();
    }

    /**
     * Both ends count as inside, so getMin() and getMax() themselves pass.
     */
    public boolean contains(int value) {
        return this.range.contains(value);
    }

    @Override // kotlin.ranges.ClosedRange
    public boolean contains(Integer comparable) {
        return contains(((Number) comparable).intValue());
    }

    @Override
    public boolean isEmpty() {
        return this.range.isEmpty();
    }

    @Override
    public Iterator<Integer> iterator() {
        // Yields every integer from min to max in ascending order.
        return this.integers.iterator();
    }

    public final List<Integer> getAllowedMultiples() {
        return AllowedMultiples;
    }

    @Override
    public String toString() {
        return ThumbnailSizeLimitsKt._thumbSizeRange.toString();
    }
}
