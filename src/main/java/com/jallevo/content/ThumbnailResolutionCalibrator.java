/*
 * Snaps requested thumbnail sizes onto a fixed set of bucket sizes, so that similar requests ask
 * for the same thumbnail. The constructor rounds each bucket down to a multiple of 4 or 5, adds
 * the minimum and maximum bounds, and drops buckets outside them. transform clamps a key's sides
 * to the bounds and scales oversized keys down. It then picks a bucket for the smaller side,
 * derives the other side from the aspect ratio and rounds both sides to a shared divider. Buckets
 * and bounds do not change after construction.
 */
package com.jallevo.content;

import android.util.DisplayMetrics;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.NavigableSet;
import java.util.TreeSet;

import static java.lang.Math.abs;
import static java.lang.Math.max;
import static java.lang.Math.min;

class ThumbnailResolutionCalibrator {
    /**
     * Limits for callers: the constructor rejects a minimum below 16 or a maximum above 2048.
     */
    private static final int MIN_THUMBNAIL_SIZE = 16;
    private static final int MAX_THUMBNAIL_SIZE = 2048;
    /**
     * Order matters in findDivider, where 4 is tried before 5.
     */
    private static final int[] ALLOWED_SIZE_MULTIPLES = new int[] {4, 5};

    private static List<Integer> intArrayToIntegerList(int[] ints) {
        List<Integer> integerList = new ArrayList<>(ints.length);
        for (int integer : ints) {
            integerList.add(integer);
        }
        return integerList;
    }

    private NavigableSet<Integer> sizeBuckets;
    private int minThumbnailSize;
    private int maxThumbnailSize;

    public ThumbnailResolutionCalibrator(DisplayMetrics displayMetrics, int... bucketSizes) {
        // The maximum is the larger screen side capped at 2048, so a 1080x1920 screen gives 1920.
        this(intArrayToIntegerList(bucketSizes), MIN_THUMBNAIL_SIZE,
                min(max(displayMetrics.widthPixels, displayMetrics.heightPixels), MAX_THUMBNAIL_SIZE));
    }

    public ThumbnailResolutionCalibrator(DisplayMetrics displayMetrics, Collection<Integer> sizeCollection) {
        this(sizeCollection, MIN_THUMBNAIL_SIZE,
                min(max(displayMetrics.widthPixels, displayMetrics.heightPixels), MAX_THUMBNAIL_SIZE));
    }

    ThumbnailResolutionCalibrator(Collection<Integer> sizes, int minThumbnailSize, int maxThumbnailSize) {
        if (sizes == null) {
            throw new IllegalArgumentException("Bucket collection cannot be null.");
        }

        if (sizes.isEmpty()) {
            throw new IllegalArgumentException("Zero bucket count.");
        }

        sizeBuckets = new TreeSet<>();
        for (Integer size : sizes) {
            if (size == null || size <= 0) {
                throw new IllegalArgumentException("Invalid bucket size '" + size + "'.");
            }
            sizeBuckets.add(nearestMultiple(size, ALLOWED_SIZE_MULTIPLES));
        }
        if (minThumbnailSize < MIN_THUMBNAIL_SIZE || maxThumbnailSize > MAX_THUMBNAIL_SIZE) {
            throw new IllegalArgumentException("Minimum and maximum thumbnail sizes must be positive numbers in the range ["
                    + MIN_THUMBNAIL_SIZE + "," + MAX_THUMBNAIL_SIZE + "].");
        }
        if (minThumbnailSize >= maxThumbnailSize) {
            throw new IllegalArgumentException("Minimum thumbnail size >= Maximum thumbnail size.");
        }
        // The fields hold the rounded bounds, and the minimum is kept at 16 or more.
        this.minThumbnailSize = max(MIN_THUMBNAIL_SIZE, nearestMultiple(minThumbnailSize, ALLOWED_SIZE_MULTIPLES));
        this.maxThumbnailSize = nearestMultiple(maxThumbnailSize, ALLOWED_SIZE_MULTIPLES);

        // Here minThumbnailSize and maxThumbnailSize are the constructor arguments, which shadow
        // the fields, so the unrounded bounds are added and then used by the range filter. For
        // example, buckets 99 and 150 with bounds 16 and 1080 give {16, 96, 150, 1080}.
        sizeBuckets.add(minThumbnailSize);
        sizeBuckets.add(maxThumbnailSize);

        // Drop buckets outside the requested size range.
        final Iterator<Integer> it = sizeBuckets.iterator();
        while (it.hasNext()) {
            Integer next = it.next();
            if (next < minThumbnailSize || next > maxThumbnailSize) {
                it.remove();
            }
        }
    }

    public ContentKey transform(ContentKey key) {
        // Keys that are not a ThumbnailContentKey throw ClassCastException here.
        ThumbnailContentKey thumbnailKey = (ThumbnailContentKey) key;
        // We keep aspect ratio. The smaller dimension makes the thumbnail 'land in a bucket'.
        int width = thumbnailKey.width();
        int height = thumbnailKey.height();

        // Clamp size
        int clampedWidth = clampToAllowedSize(width);
        int clampedHeight = clampToAllowedSize(height);

        // When a side reaches the maximum, both sides are scaled so that the larger one fits it.
        // The bucket lookup then floors, so the result is not pushed back up.
        boolean preserveGreaterDimension = (clampedHeight >= maxThumbnailSize) || (clampedWidth >= maxThumbnailSize);
        // If any dimension reaches maxThumbnailSize scale down
        if (preserveGreaterDimension) {
            // max(width, clampedWidth) raises sides below the minimum to it. With a maximum of
            // 1080, a 4000x3000 key gives f = 0.27 and becomes 1080x810.
            float f = min(maxThumbnailSize / (float) max(width, clampedWidth), maxThumbnailSize / (float) max(height, clampedHeight));

            clampedWidth = clampToAllowedSize((int) (max(width, clampedWidth) * f));
            clampedHeight = clampToAllowedSize((int) (max(height, clampedHeight) * f));
        }

        float ratio = (float) clampedWidth / clampedHeight;

        int smallerSize = min(clampedWidth, clampedHeight);
        // With buckets {16, 96, 150, 1080}, a 300x200 key has 200 as its smaller side, and the
        // nearest bucket is 150.
        int closestSizeBucket = calculateClosestBucketSize(smallerSize, preserveGreaterDimension);

        int thumbWidth;
        int thumbHeight;
        if (smallerSize == clampedWidth) {
            // Width is the smaller dimension, so we use bucket size for thumbnail width.
            thumbWidth = closestSizeBucket;
            // The derived side is truncated and then clamped. In the 300x200 case, height becomes
            // 150 and width becomes (int)(150 * 1.5) = 225.
            thumbHeight = (int) (closestSizeBucket * 1.0f / ratio);
        } else {
            thumbHeight = closestSizeBucket;
            thumbWidth = (int) (closestSizeBucket * ratio);
        }

        thumbWidth = clampToAllowedSize(thumbWidth);
        thumbHeight = clampToAllowedSize(thumbHeight);

        int smallerAllowedSize = smallerSize == clampedWidth ? thumbWidth : thumbHeight;
        // Adjust the size to be dividable by one of the allowed multiples.
        int divider = findDivider(nearestMultiple(smallerAllowedSize, ALLOWED_SIZE_MULTIPLES), ALLOWED_SIZE_MULTIPLES);
        // Round both dimensions down to a multiple of the same divider.
        thumbWidth = nearestMultiple(thumbWidth, divider);
        thumbHeight = nearestMultiple(thumbHeight, divider);

        // The same key is returned when nothing changed; otherwise a copy with the new size is
        // built.
        if (thumbWidth == width && thumbHeight == height) {
            return thumbnailKey;
        }
        return thumbnailKey.newBuilder()
                .width(thumbWidth)
                .height(thumbHeight)
                .build();
    }

    private int clampToAllowedSize(int size) {
        return min(max(minThumbnailSize, size), maxThumbnailSize);
    }

    /**
     * When floor is false, this picks the nearer of the floor and ceiling buckets, with ties going
     * to the floor. Sizes at or beyond a bound return that bound.
     */
    private int calculateClosestBucketSize(int size, boolean floor) {
        if (size <= minThumbnailSize) {
            return minThumbnailSize;
        }

        if (size >= maxThumbnailSize) {
            return maxThumbnailSize;
        }

        int floorSize = sizeBuckets.floor(size);
        if (floor) {
            return floorSize;
        }

        int ceilSize = sizeBuckets.ceiling(size);

        return abs(ceilSize - size) < abs(size - floorSize) ? ceilSize : floorSize;
    }

    /**
     * Returns the first divider, in order, that divides size, so 20 gives 4 and not 5.
     */
    private static int findDivider(int size, int... dividers) {
        for (int divider : dividers) {
            if (size % divider == 0) {
                return divider;
            }
        }
        return 0;
    }

    /**
     * Rounds size down to a multiple of each divider and keeps the largest, so 99 gives 96 rather
     * than 95, and 19 gives 16.
     */
    private static int nearestMultiple(int size, int... dividers) {
        int result = 0;
        for (int divider : dividers) {
            result = max(result, size - (size % divider));
        }
        return result;
    }
}
