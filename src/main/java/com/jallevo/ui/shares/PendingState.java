/*
 * Singleton state for a request that is still waiting. readResolve returns INSTANCE, so
 * deserializing gives that object and not a new copy.
 */
package com.jallevo.ui.shares;

public final class PendingState extends InvitationRequestState {
    public static final PendingState INSTANCE;
    public static final int $stable = 0;

    static {
        PendingState pendingState = new PendingState();
        INSTANCE = pendingState;
    }

    private PendingState() {
        super(null);
    }

    private final Object readResolve() {
        return INSTANCE;
    }

    public String toString() {
        return "Pending";
    }
}
