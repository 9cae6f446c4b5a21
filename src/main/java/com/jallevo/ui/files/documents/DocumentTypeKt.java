package com.jallevo.ui.files.documents;

import com.jallevo.ui.files.R;

import kotlin.NoWhenBranchMatchedException;

import kotlin.jvm.internal.Intrinsics;

public final class DocumentTypeKt {

    /**
     * Maps each type to its API type string; for example, Presentation gives "pptx".
     */
    public static final String getApiType(DocumentType documentType) {
        Intrinsics.checkNotNullParameter(documentType, "<this>");
        switch (documentType) {
            case Document:
                return "docx";
            case Spreadsheet:
                return "xlsx";
            case Presentation:
                return "pptx";
            case PlainText:
                return "txt";
            case Markdown:
                return "md";
            default:
                // Reached only if a constant has no branch above, in which case it throws
                // NoWhenBranchMatchedException.
                throw new NoWhenBranchMatchedException();
        }
    }

    /**
     * The extension is always the API type, so Markdown gives "md" for both, and changing one
     * mapping changes the other.
     */
    public static final String getExtension(DocumentType documentType) {
        Intrinsics.checkNotNullParameter(documentType, "<this>");
        return getApiType(documentType);
    }

    /**
     * Returns a drawable resource id; PlainText uses the text drawable.
     */
    public static final int getIconRes(DocumentType documentType) {
        Intrinsics.checkNotNullParameter(documentType, "<this>");
        switch (documentType) {
            case Document:
                return R.drawable.ic_create_document_document;
            case Spreadsheet:
                return R.drawable.ic_create_document_spreadsheet;
            case Presentation:
                return R.drawable.ic_create_document_presentation;
            case PlainText:
                return R.drawable.ic_create_document_text;
            case Markdown:
                return R.drawable.ic_create_document_markdown;
            default:
                throw new NoWhenBranchMatchedException();
        }
    }

    /**
     * Returns a string resource id that the caller must resolve; PlainText maps to the text label.
     */
    public static final int getLabelResId(DocumentType documentType) {
        Intrinsics.checkNotNullParameter(documentType, "<this>");
        switch (documentType) {
            case Document:
                return R.string.label_document_type_document;
            case Spreadsheet:
                return R.string.label_document_type_spreadsheet;
            case Presentation:
                return R.string.label_document_type_presentation;
            case PlainText:
                return R.string.label_document_type_text;
            case Markdown:
                return R.string.label_document_type_markdown;
            default:
                throw new NoWhenBranchMatchedException();
        }
    }
}
