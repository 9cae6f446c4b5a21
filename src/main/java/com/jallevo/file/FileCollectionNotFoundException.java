/*
 * Thrown when a file collection cannot be found; the message includes the id when one is given.
 */
package com.jallevo.file;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class FileCollectionNotFoundException extends RuntimeException {
    public FileCollectionNotFoundException() {
        this(null, 1, null);
    }

    // Default-argument bridge: bit 0 of the mask means the id was omitted.
    public FileCollectionNotFoundException(Long collectionId, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? null : collectionId);
    }

    public FileCollectionNotFoundException(Long collectionId) {
        // Example: id 7 gives "File collection with id `7` not found.", and null gives "File
        // collection not found.".
        super("File collection " + (collectionId == null ? "" : "with id `" + collectionId + "` ") + "not found.");
    }
}
