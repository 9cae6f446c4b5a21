package com.jallevo.autoupload.folderidentification;

/**
 * Thrown when an auto upload folder (the root or a device folder) is not known, neither locally
 * nor on the backend, as the auto upload migration reports it.
 */
public class FolderNotFoundException extends Exception {

    public FolderNotFoundException() {
        super();
    }

    public FolderNotFoundException(String message) {
        super(message);
    }
}
