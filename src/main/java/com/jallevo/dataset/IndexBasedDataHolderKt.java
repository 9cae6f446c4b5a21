/*
 * Builds IndexBasedDataHolder values, all backed by ListBasedIndexBasedDataHolder, and views
 * holders as lists, sizes and index ranges. The Iterable and Iterable-extension forms copy the
 * elements. The vararg form wraps the array, and the List-extension form wraps the list after
 * checking that it is not mutable.
 */
package com.jallevo.dataset;

import java.util.List;

import kotlin.collections.ArraysKt;
import kotlin.ranges.RangesKt;
import kotlin.collections.AbstractList;
import kotlin.ranges.IntRange;
import kotlin.jvm.internal.TypeIntrinsics;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class IndexBasedDataHolderKt {
    public static final <T> IndexBasedDataHolder<T> dataHolderOf(Iterable<? extends T> elements) {
        Intrinsics.checkNotNullParameter(elements, "elements");
        // toList copies the elements, so later changes to the source do not show in the holder.
        return new ListBasedIndexBasedDataHolder<>(CollectionsKt.toList(elements));
    }

    public static final <T> IndexBasedDataHolder<T> asIndexBasedDataHolder(List<? extends T> list) {
        Intrinsics.checkNotNullParameter(list, "<this>");
        // The list is wrapped without a copy, so any list that TypeIntrinsics reports as mutable
        // is rejected with IllegalArgumentException. The double negation just means "if mutable".
        if (!(!TypeIntrinsics.isMutableList(list))) {
            throw new IllegalArgumentException("The list argument must be a immutable.".toString());
        }
        return new ListBasedIndexBasedDataHolder<>(list);
    }

    public static final <T> List<T> asList(final IndexBasedDataHolder<T> dataset) {
        Intrinsics.checkNotNullParameter(dataset, "<this>");
        return new AbstractList<T>() {
            private final int size;

            {
                // The size is read once, when the view is created, while get reads from the holder
                // on every call.
                this.size = dataset.getTotalItemCount();
            }

            @Override
            public T get(int i) {
                return dataset.get(i);
            }

            @Override
            public int getSize() {
                return this.size;
            }
        };
    }

    public static final int getSize(IndexBasedDataHolder<?> indexBasedDataHolder) {
        Intrinsics.checkNotNullParameter(indexBasedDataHolder, "<this>");
        return indexBasedDataHolder.getTotalItemCount();
    }

    public static final <T> IntRange indices(IndexBasedDataHolder<T> indexBasedDataHolder) {
        Intrinsics.checkNotNullParameter(indexBasedDataHolder, "<this>");
        // Gives 0 until the count, e.g. 0..2 for three items, and an empty range for an empty
        // holder.
        return RangesKt.until(0, indexBasedDataHolder.getTotalItemCount());
    }

    public static final <T> IndexBasedDataHolder<T> dataHolderOf(T... elements) {
        Intrinsics.checkNotNullParameter(elements, "elements");
        // ArraysKt.asList wraps the array without copying, so writes to the array show through the
        // holder.
        return new ListBasedIndexBasedDataHolder<>(ArraysKt.asList(elements));
    }

    public static final <T> IndexBasedDataHolder<T> asIndexBasedDataHolder(Iterable<? extends T> iterable) {
        Intrinsics.checkNotNullParameter(iterable, "<this>");
        // Copies through dataHolderOf, unlike the List overload, which wraps the list it is given.
        return dataHolderOf(iterable);
    }
}
