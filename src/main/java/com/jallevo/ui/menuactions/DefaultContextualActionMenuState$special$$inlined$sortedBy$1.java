package com.jallevo.ui.menuactions;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

/**
 * Must order by the same key getGroupIndex searches on, or the binary search gives wrong
 * positions.
 */
public final class DefaultContextualActionMenuState$special$$inlined$sortedBy$1<T> implements Comparator<T> {
    // Orders ranges by their start, held in the high 32 bits of the packed value.
    @Override
    public final int compare(T t, T t2) {
        return ComparisonsKt.compareValues(Integer.valueOf((int) (((GroupRange) t).unbox_impl() >> 32)), Integer.valueOf((int) (((GroupRange) t2).unbox_impl() >> 32)));
    }
}
