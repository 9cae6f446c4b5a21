/*
 * Base type for the state of a single invitation request. Equality depends only on the runtime
 * class, so any two states of the same subclass are equal and share a hash code.
 */
package com.jallevo.ui.shares;

import java.io.Serializable;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public abstract class InvitationRequestState implements Serializable {
    public static final int $stable = 0;

    private InvitationRequestState() {
    }

    public InvitationRequestState(DefaultConstructorMarker defaultConstructorMarker) {
        this();
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return Intrinsics.areEqual(getClass(), obj != null ? obj.getClass() : null);
    }

    public int hashCode() {
        return getClass().hashCode();
    }
}
