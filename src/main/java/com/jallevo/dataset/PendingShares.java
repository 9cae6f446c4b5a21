/*
 * EntryTypeFilter with a single instance, created once by the static block and kept in INSTANCE.
 * If an instance is deserialized, readResolve hands back INSTANCE instead of a new copy.
 */
package com.jallevo.dataset;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class PendingShares extends EntryTypeFilter {
    public static final int $stable = 0;
    public static final PendingShares INSTANCE;

    static {
        PendingShares pendingShares = new PendingShares();
        INSTANCE = pendingShares;
    }

    private PendingShares() {
        super((DefaultConstructorMarker) null);
    }

    private final Object readResolve() {
        return INSTANCE;
    }
}
