/*
 * Turns a row index into that row's key: the index is unboxed from a Number, the item at that
 * index in items is fetched, and key maps that item to the key.
 */
package com.jallevo.compose;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class MenuComposablesKt$ActionMenuList$lambda$5$0$$inlined$items$default$2 implements Function1 {
    final Function1 key;
    final List items;

    @Override
    public Object invoke(Object obj) {
        return invoke(((Number) obj).intValue());
    }

    public final Object invoke(int i) {
        // An index outside 0 to size minus 1 makes List.get throw.
        return this.key.invoke(this.items.get(i));
    }

    public MenuComposablesKt$ActionMenuList$lambda$5$0$$inlined$items$default$2(Function1 key, List items) {
        this.key = key;
        this.items = items;
    }
}
