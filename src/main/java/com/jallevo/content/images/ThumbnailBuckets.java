/*
 * Holds the configured thumbnail bucket sizes as an int array. The constructor copies the caller's
 * array, so later changes to that array do not reach this object. Equality, hashing and the string
 * form all use the array's contents, so two instances built from equal arrays are equal.
 * ThumbnailResolutionCalibrator reads the sizes through bucketSizes().
 */
package com.jallevo.content.images;

import java.util.Arrays;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class ThumbnailBuckets {
    public static final Companion Companion = new Companion(null);
    private final int[] bucketSizes;

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {
        }
    }

    public ThumbnailBuckets(int[] buckets) {
        Intrinsics.checkNotNullParameter(buckets, "buckets");
        // Copying the full length keeps every element, so the stored array has the same length and
        // order as the input.
        int[] copyOf = Arrays.copyOf(buckets, buckets.length);
        Intrinsics.checkNotNullExpressionValue(copyOf, "copyOf(...)");
        this.bucketSizes = copyOf;
    }

    public final int[] bucketSizes() {
        return this.bucketSizes;
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(this.bucketSizes);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Compares element by element, so order matters: [4, 8] equals another [4, 8] but not [8,
        // 4].
        return (obj instanceof ThumbnailBuckets) && Arrays.equals(this.bucketSizes, ((ThumbnailBuckets) obj).bucketSizes);
    }

    @Override
    public String toString() {
        String arrays = Arrays.toString(this.bucketSizes);
        Intrinsics.checkNotNullExpressionValue(arrays, "toString(...)");
        return arrays;
    }
}
