/*
 * Adapts a span function that takes the grid scope, an item index and the item into the
 * two-argument form a lazy grid asks for, by reading the item at that index from the held list.
 * spanOf yields the packed span value and invoke wraps it back into a GridItemSpan.
 */
package com.jallevo.ui.files.search;

import java.util.List;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import androidx.compose.foundation.lazy.grid.GridItemSpan;
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope;

public final class EntriesItemSpanProvider<T> implements Function2<LazyGridItemSpanScope, Integer, GridItemSpan> {
    final List<? extends T> $items;
    final Function3<? super LazyGridItemSpanScope, ? super Integer, ? super T, GridItemSpan> $span;

    @Override
    public GridItemSpan invoke(LazyGridItemSpanScope lazyGridItemSpanScope, Integer num) {
        return GridItemSpan.create(spanOf(lazyGridItemSpanScope, num.intValue()));
    }

    public EntriesItemSpanProvider(Function3<? super LazyGridItemSpanScope, ? super Integer, ? super T, GridItemSpan> function3, List<? extends T> list) {
        this.$span = function3;
        this.$items = list;
    }

    public final long spanOf(LazyGridItemSpanScope lazyGridItemSpanScope, int i) {
        Integer valueOf = Integer.valueOf(i);
        // The index must lie inside the list, or List.get throws before the span function is
        // reached.
        return this.$span.invoke(lazyGridItemSpanScope, valueOf, this.$items.get(i)).unboxImpl();
    }
}
