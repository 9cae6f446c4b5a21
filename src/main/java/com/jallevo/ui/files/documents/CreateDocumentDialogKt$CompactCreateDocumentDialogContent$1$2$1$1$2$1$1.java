/*
 * Click handler for one document type card in the compact row. Invoking it passes the captured
 * type to the dialog's onTypeClick callback and returns Unit. The item content creates one per
 * card and remembers it.
 */
package com.jallevo.ui.files.documents;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

final class CreateDocumentDialogKt$CompactCreateDocumentDialogContent$1$2$1$1$2$1$1 implements Function0 {
    final Function1<DocumentType, Unit> $onTypeClick;
    final DocumentType $type;

    @Override
    public Object invoke() {
        invoke_2();
        return Unit.INSTANCE;
    }

    public final void invoke_2() {
        $onTypeClick.invoke($type);
    }

    public CreateDocumentDialogKt$CompactCreateDocumentDialogContent$1$2$1$1$2$1$1(Function1<? super DocumentType, Unit> onTypeClick,
            DocumentType type) {
        $onTypeClick = (Function1<DocumentType, Unit>) onTypeClick;
        $type = type;
    }
}
