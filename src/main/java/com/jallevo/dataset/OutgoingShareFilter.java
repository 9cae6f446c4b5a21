/*
 * A singleton TypeFilter fixed to ShareEntry.Type.OUTGOING. readResolve returns INSTANCE, so
 * deserialization also yields this one object.
 */
package com.jallevo.dataset;

import com.jallevo.shares.ShareEntry;

public final class OutgoingShareFilter extends TypeFilter {
    public static final OutgoingShareFilter INSTANCE;
    public static final int $stable = 0;

    private OutgoingShareFilter() {
        super(ShareEntry.Type.OUTGOING, null);
    }

    static {
        OutgoingShareFilter outgoingShareFilter = new OutgoingShareFilter();
        INSTANCE = outgoingShareFilter;
    }

    private final Object readResolve() {
        return INSTANCE;
    }
}
