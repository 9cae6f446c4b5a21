/*
 * Turns a lazy-list index into a key: it fetches the item at that index from $items and passes it
 * to $key. The boxed invoke unboxes the Number and hands it to the int overload. An index outside
 * the list fails in List.get.
 */
package com.jallevo.widget;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class CarouselSectionComponentKt$ScrollableItemRow_rAjV9yQ$lambda$0$0$$inlined$items$default$2 implements Function1 {
    final Function1 $key;
    final List $items;

    @Override
    public Object invoke(Object index) {
        return invoke(((Number) index).intValue());
    }

    public final Object invoke(int index) {
        return this.$key.invoke(this.$items.get(index));
    }

    public CarouselSectionComponentKt$ScrollableItemRow_rAjV9yQ$lambda$0$0$$inlined$items$default$2(Function1 key, List items) {
        this.$key = key;
        this.$items = items;
    }
}
