package com.jallevo.filepreview.documents;

/**
 * A document download that stopped before it completed (FetchNonPDFDocumentUriTask throws it with code
 * 8001 when the task is cancelled), with the error code the preview reports.
 */
public class DocumentDownloadException extends Exception {

    private final int errorCode;

    public DocumentDownloadException(int errorCode, String message) {
        super(message);
        this.errorCode = errorCode;
    }

    public int getErrorCode() {
        return errorCode;
    }
}
