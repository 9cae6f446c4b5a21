/*
 * Holds the test-tag strings for the create-document dialog, all under the create_document prefix,
 * and builds one tag for each DocumentType from its enum name.
 */
package com.jallevo.ui.files.documents;

import kotlin.jvm.internal.Intrinsics;

public final class CreateDocumentDialogTags {
    public static final int $stable = 0;
    public static final String CloseButton = "create_document.close";
    public static final CreateDocumentDialogTags INSTANCE = new CreateDocumentDialogTags();
    public static final String ProgressIndicator = "create_document.progress";
    public static final String TypeList = "create_document.type_list";
    public static final String LocationField = "create_document.location";

    public final String typeItem(DocumentType type) {
        Intrinsics.checkNotNullParameter(type, "type");
        // For example, Markdown gives "create_document.type.Markdown", so renaming an enum
        // constant also changes its tag.
        return "create_document.type." + type.name();
    }

    private CreateDocumentDialogTags() {
    }
}
