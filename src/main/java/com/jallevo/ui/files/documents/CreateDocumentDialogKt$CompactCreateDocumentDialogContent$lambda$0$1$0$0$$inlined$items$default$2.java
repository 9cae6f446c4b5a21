/*
 * Turns a lazy-row index into an item key by looking the item up in the captured list and applying
 * the key function to it. The boxed overload unboxes the index first, and an index outside the
 * list throws from List.get.
 */
package com.jallevo.ui.files.documents;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class CreateDocumentDialogKt$CompactCreateDocumentDialogContent$lambda$0$1$0$0$$inlined$items$default$2
        implements Function1 {
    final Function1 $key;
    final List $items;

    @Override
    public Object invoke(Object index) {
        return invoke(((Number) index).intValue());
    }

    public final Object invoke(int index) {
        return $key.invoke($items.get(index));
    }

    public CreateDocumentDialogKt$CompactCreateDocumentDialogContent$lambda$0$1$0$0$$inlined$items$default$2(Function1 key,
            List items) {
        $key = key;
        $items = items;
    }
}
