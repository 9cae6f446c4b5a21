/*
 * A singleton TypeFilter fixed to ShareEntry.Type.INCOMING. readResolve returns INSTANCE, so
 * deserialization also yields this one object.
 */
package com.jallevo.dataset;

import com.jallevo.shares.ShareEntry;

public final class IncomingShareFilter extends TypeFilter {
    public static final IncomingShareFilter INSTANCE;
    public static final int $stable = 0;

    private IncomingShareFilter() {
        super(ShareEntry.Type.INCOMING, null);
    }

    static {
        IncomingShareFilter incomingShareFilter = new IncomingShareFilter();
        INSTANCE = incomingShareFilter;
    }

    private final Object readResolve() {
        return INSTANCE;
    }
}
