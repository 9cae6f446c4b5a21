/*
 * Read-only singleton: mask 30 forces create, modify, delete and manage to false and keeps read;
 * readResolve returns INSTANCE.
 */
package com.jallevo.shares;

public final class CanViewPermission extends Permissions {
    public static final CanViewPermission INSTANCE = new CanViewPermission();

    private CanViewPermission() {
        super(true, false, false, false, false, 30, null);
    }

    private final Object readResolve() {
        return INSTANCE;
    }
}
