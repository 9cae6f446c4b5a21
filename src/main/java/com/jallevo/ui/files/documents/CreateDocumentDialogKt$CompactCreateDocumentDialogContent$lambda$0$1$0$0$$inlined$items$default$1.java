/*
 * Content-type function for the compact type row. It returns null for any item, so all cards share
 * one content type, and the single INSTANCE serves every call.
 */
package com.jallevo.ui.files.documents;

import kotlin.jvm.functions.Function1;

public final class CreateDocumentDialogKt$CompactCreateDocumentDialogContent$lambda$0$1$0$0$$inlined$items$default$1
        implements Function1 {
    public static final CreateDocumentDialogKt$CompactCreateDocumentDialogContent$lambda$0$1$0$0$$inlined$items$default$1 INSTANCE = new CreateDocumentDialogKt$CompactCreateDocumentDialogContent$lambda$0$1$0$0$$inlined$items$default$1();

    @Override
    public final Void invoke(Object item) {
        return null;
    }
}
