/*
 * A single shared state for a request that is in progress; readResolve returns INSTANCE, so
 * deserializing keeps identity checks valid.
 */
package com.jallevo.ui.shares;

public final class InProgressState extends InvitationRequestState {
    public static final int $stable = 0;
    public static final InProgressState INSTANCE = new InProgressState();

    private InProgressState() {
        super(null);
    }

    @Override
    public String toString() {
        return "In Progress";
    }

    private final Object readResolve() {
        return INSTANCE;
    }
}
