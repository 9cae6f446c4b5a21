package com.jallevo.ui.files.search;

import java.util.List;

import kotlin.jvm.functions.Function1;

// Maps an item index to the key of the item at that index.
public final class ItemKeyFunction implements Function1 {
    final Function1 $key;
    final List $items;

    public ItemKeyFunction(Function1 function1, List list) {
        this.$key = function1;
        this.$items = list;
    }

    /**
     * The index must be within the stored list. The key is computed from the element held there at
     * call time.
     */
    public final Object invoke(int index) {
        return this.$key.invoke(this.$items.get(index));
    }

    @Override
    public Object invoke(Object num) {
        return invoke(((Number) num).intValue());
    }
}
