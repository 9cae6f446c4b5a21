/*
 * Turns a row index into that row's content type the same way: unbox the index, fetch the item
 * from items, and return what contentType gives for it. Both fields are final, set once in the
 * constructor.
 */
package com.jallevo.compose;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class MenuComposablesKt$ActionMenuList$lambda$5$0$$inlined$items$default$3 implements Function1 {
    final Function1 contentType;
    final List items;

    @Override
    public Object invoke(Object obj) {
        return invoke(((Number) obj).intValue());
    }

    public final Object invoke(final int index) {
        return this.contentType.invoke(this.items.get(index));
    }

    public MenuComposablesKt$ActionMenuList$lambda$5$0$$inlined$items$default$3(Function1 contentType, List items) {
        this.contentType = contentType;
        this.items = items;
    }
}
