/*
 * Supplies the grid's stable key for a position. The index is unboxed, the entry at that index is
 * read from the captured list, and it is passed to the captured key function, whose result is
 * returned unchanged.
 */
package com.jallevo.ui;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class MemoriesOverviewScreenKt$MemoriesOverviewScreen$lambda$4$5$0$0$$inlined$items$default$1
        implements Function1 {
    final Function1 $key;
    final List $items;

    public final Object invoke(int index) {
        return $key.invoke($items.get(index));
    }

    @Override
    public Object invoke(Object index) {
        return invoke(((Number) index).intValue());
    }

    public MemoriesOverviewScreenKt$MemoriesOverviewScreen$lambda$4$5$0$0$$inlined$items$default$1(Function1 key,
            List items) {
        $key = key;
        $items = items;
    }
}
