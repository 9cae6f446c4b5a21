/*
 * Lists five document kinds; getEntries returns them in declaration order, and DocumentTypeKt maps
 * each one to an API type, icon and label.
 */
package com.jallevo.ui.files.documents;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum DocumentType {
    Document,
    Spreadsheet,
    Presentation,
    PlainText,
    Markdown;

    private static final EnumEntries $ENTRIES;

    static {
        EnumEntries<DocumentType> entries = EnumEntriesKt.enumEntries(values());
        $ENTRIES = entries;
    }

    public static EnumEntries<DocumentType> getEntries() {
        return $ENTRIES;
    }
}
