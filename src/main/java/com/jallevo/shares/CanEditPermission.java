/*
 * Shared singleton granting read, create, modify and delete but not manage; readResolve maps
 * deserialized copies back to INSTANCE.
 */
package com.jallevo.shares;

public final class CanEditPermission extends Permissions {
    public static final CanEditPermission INSTANCE = new CanEditPermission();

    private CanEditPermission() {
        super(true, true, true, true, false);
    }

    private final Object readResolve() {
        return INSTANCE;
    }
}
