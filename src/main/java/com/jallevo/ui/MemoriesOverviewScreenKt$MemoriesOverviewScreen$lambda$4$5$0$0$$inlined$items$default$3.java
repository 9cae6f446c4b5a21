/*
 * Resolves a grid item's span for a position. The entry at that index is fetched from the captured
 * list and handed to the captured span function, and its result is cast to StaggeredGridItemSpan,
 * so any other return type fails with ClassCastException.
 */
package com.jallevo.ui;

import java.util.List;

import kotlin.jvm.functions.Function1;
import androidx.compose.foundation.lazy.staggeredgrid.StaggeredGridItemSpan;

public final class MemoriesOverviewScreenKt$MemoriesOverviewScreen$lambda$4$5$0$0$$inlined$items$default$3
        implements Function1 {
    final Function1 $span;
    final List $items;

    public final StaggeredGridItemSpan invoke(int index) {
        return (StaggeredGridItemSpan) $span.invoke($items.get(index));
    }

    @Override
    public Object invoke(Object index) {
        return invoke(((Number) index).intValue());
    }

    public MemoriesOverviewScreenKt$MemoriesOverviewScreen$lambda$4$5$0$0$$inlined$items$default$3(Function1 span,
            List items) {
        $span = span;
        $items = items;
    }
}
