package com.jallevo.ui.files.documents;

import unnamed.e95;
import unnamed.f95;

public enum DocumentType {
    Document,
    Spreadsheet,
    Presentation,
    PlainText,
    Markdown;

    private static final e95 $ENTRIES;

    static {
        // Built once from values(), so entry order follows declaration order here.
        e95<DocumentType> entries = f95.a(values());
        $ENTRIES = entries;
    }

    public static e95<DocumentType> getEntries() {
        return $ENTRIES;
    }
}
