/*
 * Turns a lazy-list index into that item's content type: it fetches the item from $items and
 * passes it to $contentType. In the plain row, $contentType is the shared function that returns
 * null, so every index yields null. The boxed invoke unboxes the Number first.
 */
package com.jallevo.widget;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class CarouselSectionComponentKt$ScrollableItemRow_rAjV9yQ$lambda$0$0$$inlined$items$default$3 implements Function1 {
    final Function1 $contentType;
    final List $items;

    @Override
    public Object invoke(Object index) {
        return invoke(((Number) index).intValue());
    }

    public final Object invoke(int index) {
        return this.$contentType.invoke(this.$items.get(index));
    }

    public CarouselSectionComponentKt$ScrollableItemRow_rAjV9yQ$lambda$0$0$$inlined$items$default$3(Function1 contentType, List items) {
        this.$contentType = contentType;
        this.$items = items;
    }
}
