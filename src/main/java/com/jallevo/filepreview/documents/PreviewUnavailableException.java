package com.jallevo.filepreview.documents;

/**
 * The server has no preview of the document to give (FetchNonPDFDocumentUriTask reports it as 8002).
 */
public class PreviewUnavailableException extends Exception {

    public PreviewUnavailableException(String message) {
        super(message);
    }
}
