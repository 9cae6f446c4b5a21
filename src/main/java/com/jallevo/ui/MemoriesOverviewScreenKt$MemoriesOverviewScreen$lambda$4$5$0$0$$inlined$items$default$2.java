/*
 * Supplies the grid's content type for a position. It reads the entry at that index and returns
 * the category of its file view, so that cells of the same category can reuse each other's
 * layouts.
 */
package com.jallevo.ui;

import com.jallevo.file.DetailedCloudEntry;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class MemoriesOverviewScreenKt$MemoriesOverviewScreen$lambda$4$5$0$0$$inlined$items$default$2
        implements Function1 {
    final List $items;

    @Override
    public Object invoke(Object index) {
        return invoke(((Number) index).intValue());
    }

    public final Object invoke(int index) {
        return ((DetailedCloudEntry) $items.get(index)).asFile().getCategory();
    }

    public MemoriesOverviewScreenKt$MemoriesOverviewScreen$lambda$4$5$0$0$$inlined$items$default$2(List items) {
        $items = items;
    }
}
