/*
 * Shared singleton granting all five flags; readResolve maps deserialized copies back to INSTANCE.
 */
package com.jallevo.shares;

public final class CanManagePermission extends Permissions {
    public static final CanManagePermission INSTANCE = new CanManagePermission();

    private CanManagePermission() {
        super(true, true, true, true, true);
    }

    private final Object readResolve() {
        return INSTANCE;
    }
}
