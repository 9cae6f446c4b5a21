package com.jallevo.content.upload;

import java.io.IOException;

/**
 * Thrown when the content already on the server does not match the start of the local file, so
 * an upload cannot be resumed.
 */
public final class ContentMismatchException extends IOException {

    public ContentMismatchException() {
        super("The uploaded content does not match the local content.");
    }
}
