/*
 * Comparison function for binary searching ElementGroups by start position: it returns a negative,
 * zero or positive number as a group starts before, at or after the stored key.
 */
package com.jallevo.util;

import com.jallevo.dataset.ElementGroup;

import kotlin.comparisons.ComparisonsKt;
import kotlin.jvm.functions.Function1;

public final class DefaultGroupResolverScope$addGroup$$inlined$binarySearchBy$default$1 implements Function1 {
    final Comparable key;

    public DefaultGroupResolverScope$addGroup$$inlined$binarySearchBy$default$1(Comparable comparable) {
        this.key = comparable;
    }

    @Override
    public final Integer invoke(Object o) {
        return ComparisonsKt.compareValues(((ElementGroup) o).getStartPosition(), this.key);
    }
}
