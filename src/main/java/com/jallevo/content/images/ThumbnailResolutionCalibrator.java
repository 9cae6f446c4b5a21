/*
 * Snaps an arbitrary image resolution to a thumbnail size drawn from a sorted set of bucket sizes.
 * The set is built from the configured sizes, limited to ThumbnailSizeLimits, and always includes
 * that range's min and max. transform clamps both sides, scales them down when one reaches the
 * maximum, and snaps the smaller side to a bucket. It then derives the other side from the aspect
 * ratio and rounds both sides with a shared divisor.
 */
package com.jallevo.content.images;

import com.jallevo.content.Resolution;
import com.jallevo.graph.UserScope;

import java.util.Collections;
import java.util.NavigableSet;
import java.util.Set;
import java.util.TreeSet;

import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.RangesKt;
import kotlin.sequences.SequencesKt;

@UserScope
public final class ThumbnailResolutionCalibrator {
    /**
     * Sorted and free of duplicates, and it always contains min and max, so floor() and ceiling()
     * find a value for any size strictly inside the range.
     */
    private final NavigableSet<Integer> _sizeBuckets;
    private final Set<Integer> sizeBuckets;

    public ThumbnailResolutionCalibrator(ThumbnailBuckets buckets) {
        this(ArraysKt.toList(buckets.bucketSizes()));
        Intrinsics.checkNotNullParameter(buckets, "buckets");
    }

    public final Set<Integer> getSizeBuckets() {
        return this.sizeBuckets;
    }

    public final Resolution transform(Resolution resolution) {
        Intrinsics.checkNotNullParameter(resolution, "resolution");
        int coerceIn = RangesKt.coerceIn(resolution.getWidth(), ThumbnailSizeLimits.INSTANCE);
        int coerceIn2 = RangesKt.coerceIn(resolution.getHeight(), ThumbnailSizeLimits.INSTANCE);
        // reachesMax is true once either clamped side reaches the maximum. Bucket selection then takes the
        // lower bucket instead of the nearest one.
        boolean reachesMax = coerceIn2 >= ThumbnailSizeLimits.INSTANCE.getMax() || coerceIn >= ThumbnailSizeLimits.INSTANCE.getMax();
        if (reachesMax) {
            // Scale down proportionally so that neither side exceeds the maximum.
            float max = (float) ThumbnailSizeLimits.INSTANCE.getMax() / Math.max(resolution.getWidth(), coerceIn);
            float max2 = (float) ThumbnailSizeLimits.INSTANCE.getMax() / Math.max(resolution.getHeight(), coerceIn2);
            // Takes the smaller factor so that the longer side lands on the maximum. With maximum
            // M, a 2M by M input gives factors 1/2 and 1, so it becomes M by M/2 before being
            // clamped again.
            float minOfThree = Math.min(max, max2);
            coerceIn = RangesKt.coerceIn((int) (Math.max(resolution.getWidth(), coerceIn) * minOfThree), ThumbnailSizeLimits.INSTANCE);
            coerceIn2 = RangesKt.coerceIn((int) (Math.max(resolution.getHeight(), coerceIn2) * minOfThree), ThumbnailSizeLimits.INSTANCE);
        }
        // The ratio comes from the clamped and scaled sides, so raising a side that was below the
        // minimum changes the ratio used below.
        float f = (float) coerceIn / coerceIn2;
        int minOf = Math.min(coerceIn, coerceIn2);
        int calculateClosestBucketSize = calculateClosestBucketSize(minOf, reachesMax);
        int width;
        // Equal sides take this branch. Here the width gets the bucket and the height becomes the
        // bucket divided by the ratio, truncated to an int. Otherwise the height keeps the bucket
        // and the width is the bucket times the ratio.
        if (minOf == coerceIn) {
            width = calculateClosestBucketSize;
            calculateClosestBucketSize = (int) ((calculateClosestBucketSize * 1.0f) / f);
        } else {
            width = (int) (calculateClosestBucketSize * f);
        }

        int findDivisor = ThumbnailSizeLimitsKt.findDivisor(ThumbnailSizeLimitsKt.nearestMultiple(ThumbnailSizeLimits.INSTANCE, minOf == coerceIn ? width : calculateClosestBucketSize, ThumbnailSizeLimits.INSTANCE.getAllowedMultiples()), ThumbnailSizeLimits.INSTANCE.getAllowedMultiples());
        int nearestMultiple = ThumbnailSizeLimitsKt.nearestMultiple(ThumbnailSizeLimits.INSTANCE, width, findDivisor);
        int nearestMultiple2 = ThumbnailSizeLimitsKt.nearestMultiple(ThumbnailSizeLimits.INSTANCE, calculateClosestBucketSize, findDivisor);
        return (nearestMultiple == resolution.getWidth() && nearestMultiple2 == resolution.getHeight()) ? resolution : new Resolution(nearestMultiple, nearestMultiple2);
    }

    public ThumbnailResolutionCalibrator(Iterable<Integer> buckets) {
        Intrinsics.checkNotNullParameter(buckets, "buckets");
        // Each configured size must be positive, or bucketSize throws during construction. Each
        // size is then rounded with nearestMultiple, and results outside the limits are dropped
        // before the TreeSet sorts them and removes duplicates.
        this._sizeBuckets = SequencesKt.toCollection(SequencesKt.filter(SequencesKt.map(CollectionsKt.asSequence(buckets), size -> bucketSize((int) size)), size -> isAllowedBucket((int) size)), new TreeSet());
        this._sizeBuckets.add(Integer.valueOf(ThumbnailSizeLimits.INSTANCE.getMin()));
        this._sizeBuckets.add(Integer.valueOf(ThumbnailSizeLimits.INSTANCE.getMax()));
        Set<Integer> unmodifiableNavigableSet = Collections.unmodifiableSet(this._sizeBuckets);
        Intrinsics.checkNotNullExpressionValue(unmodifiableNavigableSet, "unmodifiableSet(...)");
        this.sizeBuckets = unmodifiableNavigableSet;
    }

    private static final int bucketSize(int size) {
        if (size > 0) {
            return ThumbnailSizeLimitsKt.nearestMultiple(size, ThumbnailSizeLimits.INSTANCE.getAllowedMultiples());
        }
        throw new IllegalArgumentException(("Invalid bucket size '" + size + "'.").toString());
    }

    private static final boolean isAllowedBucket(int it) {
        return ThumbnailSizeLimits.INSTANCE.contains(it);
    }

    private final int calculateClosestBucketSize(int size, boolean roundUp) {
        if (size <= ThumbnailSizeLimits.INSTANCE.getMin()) {
            return ThumbnailSizeLimits.INSTANCE.getMin();
        }
        if (size >= ThumbnailSizeLimits.INSTANCE.getMax()) {
            return ThumbnailSizeLimits.INSTANCE.getMax();
        }
        Integer num = this._sizeBuckets.floor(Integer.valueOf(size));
        Intrinsics.checkNotNull(num);
        int intValue = num.intValue();
        if (!roundUp) {
            Integer num2 = this._sizeBuckets.ceiling(Integer.valueOf(size));
            Intrinsics.checkNotNull(num2);
            int intValue2 = num2.intValue();
            // Ties go to the lower bucket. With neighbouring buckets 100 and 200, size 160 returns
            // 200 (40 is less than 60), but 150 returns 100. When roundUp is true, this comparison
            // is skipped and the floor bucket is returned.
            if (Math.abs(intValue2 - size) < Math.abs(size - intValue)) {
                return intValue2;
            }
        }
        return intValue;
    }
}
