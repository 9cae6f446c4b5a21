/*
 * Key function for the binary search in getGroupIndex, comparing a range's start with the item
 * index; for a range starting at 3 and key 4 it returns a negative value, sending the search
 * right.
 */
package com.jallevo.ui.menuactions;

import kotlin.comparisons.ComparisonsKt;
import kotlin.jvm.functions.Function1;

public final class DefaultContextualActionMenuState$getGroupIndex$$inlined$binarySearchBy$default$1 implements Function1<GroupRange, Integer> {
    final Comparable $key;

    public DefaultContextualActionMenuState$getGroupIndex$$inlined$binarySearchBy$default$1(Comparable comparable) {
        this.$key = comparable;
    }

    @Override
    public final Integer invoke(GroupRange it) {
        // The high 32 bits of a packed range hold its start.
        return ComparisonsKt.compareValues(Integer.valueOf((int) (it.unbox_impl() >> 32)), this.$key);
    }
}
