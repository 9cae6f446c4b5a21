/*
 * Unchecked exception for a missing cloud entry. Its message includes the id when one is given.
 */
package com.jallevo.file;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class CloudEntryNotFoundException extends RuntimeException {
    public CloudEntryNotFoundException() {
        // Mask 1 tells the bridge constructor to use null in place of the id.
        this(null, 1, null);
    }

    // Default-argument bridge: bit 0 of the mask means the id was omitted.
    public CloudEntryNotFoundException(String id, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? null : id);
    }

    public CloudEntryNotFoundException(String id) {
        // Id 42 gives "Cloud entry with id `42` not found."; a null id gives "Cloud entry  not
        // found." with two spaces.
        super("Cloud entry " + (id == null ? "" : "with id " + "`" + id + "`") + " not found.");
    }
}
