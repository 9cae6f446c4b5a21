/*
 * Holds a list of thumbnail bucket sizes in pixels, either given directly or read from an integer
 * array resource and scaled by screen density. Equality, hashing and toString work on the array
 * contents rather than the array reference.
 */
package com.jallevo.content;

import android.content.Context;
import android.content.res.Resources;

import java.util.Arrays;

class ThumbnailBuckets {

    private int[] bucketSizes;

    static ThumbnailBuckets fromResArray(Context context, int resId) {
        if (context == null) {
            throw new IllegalArgumentException("Context cannot be null.");
        }
        Resources resources = context.getResources();
        int[] sizes = resources.getIntArray(resId);

        // Each resource value is multiplied by the display density and truncated, e.g. 100 at
        // density 2.75 gives 275, and 33 at density 1.5 gives 49.
        int[] bucketSizes = new int[sizes.length];
        float density = resources.getDisplayMetrics().density;
        for (int i = 0; i < sizes.length; i++) {
            bucketSizes[i] = (int) (sizes[i] * density);
        }

        return new ThumbnailBuckets(bucketSizes);
    }

    /**
     * The array is stored as given and not copied, so later changes by the caller show through
     * here and through bucketSizes().
     */
    public static ThumbnailBuckets ofSize(int... bucketSizes) {
        return new ThumbnailBuckets(bucketSizes);
    }

    private ThumbnailBuckets(int... bucketSizes) {
        this.bucketSizes = bucketSizes;
    }

    public int[] bucketSizes() {
        return bucketSizes;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof ThumbnailBuckets)) return false;

        ThumbnailBuckets that = (ThumbnailBuckets) o;

        return Arrays.equals(bucketSizes, that.bucketSizes);
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(bucketSizes);
    }

    @Override
    public String toString() {
        return Arrays.toString(bucketSizes);
    }
}
