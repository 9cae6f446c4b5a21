/*
 * Turns a span function that takes an item into the index-based span callback a lazy grid expects,
 * by looking up each index in the held list.
 */
package com.jallevo.ui.explore.moments;

import java.util.List;

import kotlin.jvm.functions.Function2;
import androidx.compose.foundation.lazy.grid.GridItemSpan;
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope;

public final class MomentsGridItemSpan implements Function2 {
    final Function2 $span;
    final List $items;

    public MomentsGridItemSpan(Function2 function2, List list) {
        this.$span = function2;
        this.$items = list;
    }

    @Override
    public Object invoke(Object o, Object o1) {
        return GridItemSpan.box-impl(spanOf((LazyGridItemSpanScope) o, ((Number) o1).intValue()));
    }

    /**
     * The index must lie within $items. The span is returned as its packed long, and invoke boxes
     * it again.
     */
    public final long spanOf(LazyGridItemSpanScope scope, int i) {
        return ((GridItemSpan) this.$span.invoke(scope, this.$items.get(i))).unbox-impl();
    }
}
