/*
 * Reads the item at index i from the differ's current holder, or returns null when no holder is
 * present yet.
 */
package com.jallevo.dataset;

import com.jallevo.utils.AsyncDiffer;

import kotlin.jvm.internal.Intrinsics;

public final class DiffUtilsKt {
    public static final <T, H extends IndexBasedDataHolder<? extends T>> T get(AsyncDiffer<H> asyncDiffer, int i) {
        Intrinsics.checkNotNullParameter(asyncDiffer, "<this>");
        IndexBasedDataHolder currentValue = asyncDiffer.getCurrentValue().getValue();
        if (currentValue != null) {
            // The index is not checked here, so range errors come from the holder's get.
            return (T) currentValue.get(i);
        }
        return null;
    }
}
