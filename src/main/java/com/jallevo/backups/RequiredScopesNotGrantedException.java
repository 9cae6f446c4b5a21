/*
 * Checked exception carrying the requested and granted scope collections, both required non-null.
 * It passes no message to Exception, so getMessage() returns null, and it keeps the exact
 * collection references passed in.
 */
package com.jallevo.backups;

import java.util.Collection;

import kotlin.jvm.internal.Intrinsics;

public final class RequiredScopesNotGrantedException extends Exception {
    private final Collection<String> requested;
    private final Collection<String> granted;

    public RequiredScopesNotGrantedException(Collection<String> requested, Collection<String> granted) {
        super();
        Intrinsics.checkNotNullParameter(requested, "requested");
        Intrinsics.checkNotNullParameter(granted, "granted");
        this.requested = requested;
        this.granted = granted;
    }

    public final Collection<String> getRequested() {
        return requested;
    }

    public final Collection<String> getGranted() {
        return granted;
    }
}
