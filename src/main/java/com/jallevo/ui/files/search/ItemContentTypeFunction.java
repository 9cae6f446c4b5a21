package com.jallevo.ui.files.search;

import java.util.List;

import kotlin.jvm.functions.Function1;

// Maps an item index to the content type of the item at that index.
public final class ItemContentTypeFunction implements Function1 {
    final Function1 $contentType;
    final List $items;

    public ItemContentTypeFunction(Function1 function1, List list) {
        this.$contentType = function1;
        this.$items = list;
    }

    /**
     * The index must be within the stored list. The content type is derived from whichever element
     * sits there when asked.
     */
    public final Object invoke(int index) {
        return this.$contentType.invoke(this.$items.get(index));
    }

    @Override
    public Object invoke(Object num) {
        return invoke(((Number) num).intValue());
    }
}
