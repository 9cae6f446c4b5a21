/*
 * Builds ThumbnailBuckets from an integer array resource, converting each size from dp to pixels
 * using the device density.
 */
package com.jallevo.content;

import android.content.Context;
import android.content.res.Resources;

import com.jallevo.content.images.ThumbnailBuckets;

public final class ThumbnailBucketsKt {
    public static final ThumbnailBuckets invoke(ThumbnailBuckets.Companion receiver, Context context, int arrayResId) {
        Resources resources = context.getResources();
        int[] values = resources.getIntArray(arrayResId);
        int size = values.length;
        int[] withDensity = new int[size];
        float density = resources.getDisplayMetrics().density;
        // Scale each bucket size from dp to pixels
        int i = 0;
        while (i < size) {
            // The cast truncates: 45 at density 1.5 gives 67.5, stored as 67.
            withDensity[i] = (int) (values[i] * density);
            i++;
        }
        // Order follows the resource array.
        return new ThumbnailBuckets(withDensity);
    }
}
