/*
 * Adapts a span function of the grid scope and an item into the index-based form a lazy grid asks
 * for, by reading the item at the given index from the held list; unlike the entries adapter, the
 * index itself is not passed on. spanOf returns the unboxed span and invoke rewraps it.
 */
package com.jallevo.ui.files.search;

import java.util.List;

import kotlin.jvm.functions.Function2;
import androidx.compose.foundation.lazy.grid.GridItemSpan;
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope;

public final class PreSearchItemSpanProvider<T> implements Function2<LazyGridItemSpanScope, Integer, GridItemSpan> {
    final List<? extends T> $items;
    final Function2<? super LazyGridItemSpanScope, ? super T, GridItemSpan> $span;

    @Override
    public GridItemSpan invoke(LazyGridItemSpanScope lazyGridItemSpanScope, Integer num) {
        return GridItemSpan.create(spanOf(lazyGridItemSpanScope, num.intValue()));
    }

    public PreSearchItemSpanProvider(Function2<? super LazyGridItemSpanScope, ? super T, GridItemSpan> function2, List<? extends T> list) {
        this.$span = function2;
        this.$items = list;
    }

    public final long spanOf(LazyGridItemSpanScope lazyGridItemSpanScope, int i) {
        return this.$span.invoke(lazyGridItemSpanScope, this.$items.get(i)).unboxImpl();
    }
}
