/*
 * Single success state for invitation requests, passing null to the parent state.
 */
package com.jallevo.ui.shares;

public final class SuccessState extends InvitationRequestState {

    public static final SuccessState INSTANCE = new SuccessState();

    public static final int $stable = 0;

    private SuccessState() {
        super(null);
    }

    /**
     * If the state is deserialized, the copy is swapped for INSTANCE.
     */
    private Object readResolve() {
        return INSTANCE;
    }

    @Override
    public String toString() {
        return "Success";
    }
}
