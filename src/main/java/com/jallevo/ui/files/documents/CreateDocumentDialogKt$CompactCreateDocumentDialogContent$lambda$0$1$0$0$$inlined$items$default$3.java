/*
 * Turns a lazy-row index into a content type by fetching the item from the captured list and
 * passing it to the content-type function; in the compact row that function returns null for each
 * item. The boxed overload unboxes the index first.
 */
package com.jallevo.ui.files.documents;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class CreateDocumentDialogKt$CompactCreateDocumentDialogContent$lambda$0$1$0$0$$inlined$items$default$3
        implements Function1 {
    final Function1 $contentType;
    final List $items;

    @Override
    public Object invoke(Object index) {
        return invoke(((Number) index).intValue());
    }

    public final Object invoke(int index) {
        return $contentType.invoke($items.get(index));
    }

    public CreateDocumentDialogKt$CompactCreateDocumentDialogContent$lambda$0$1$0$0$$inlined$items$default$3(Function1 contentType,
            List items) {
        $contentType = contentType;
        $items = items;
    }
}
