/*
 * Wraps lists as ListIndexBasedDataSet values that carry a caller-given defaultKey.
 */
package com.jallevo.dataset;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class IndexBasedDataSetKt {
    /**
     * asDataSet keeps the given list as is. toDataSet first passes the iterable through CollectionsKt.toList.
     */
    public static final <T, R> IndexBasedDataSet<T, R> asDataSet(List<? extends T> list, R defaultKey) {
        Intrinsics.checkNotNullParameter(list, "<this>");
        return new ListIndexBasedDataSet<>(defaultKey, list);
    }

    public static final <T, R> IndexBasedDataSet<T, R> toDataSet(Iterable<? extends T> iterable, R defaultKey) {
        Intrinsics.checkNotNullParameter(iterable, "<this>");
        // Because of the copy, later changes to a mutable source do not reach the data set.
        return new ListIndexBasedDataSet<>(defaultKey, CollectionsKt.toList(iterable));
    }
}
