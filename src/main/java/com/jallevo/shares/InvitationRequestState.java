/*
 * Base for serializable invitation request states whose equality and hash depend only on the
 * concrete class, so any fields a subclass adds are ignored by both.
 */
package com.jallevo.shares;

import java.io.Serializable;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public abstract class InvitationRequestState implements Serializable {

    /**
     * The only non-private constructor; the marker argument is unused and it just delegates to the
     * private one.
     */
    public InvitationRequestState(DefaultConstructorMarker marker) {
        this();
    }

    private InvitationRequestState() {}

    // All instances of the same state class are treated as equal.
    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        return Intrinsics.areEqual(this.getClass(), other != null ? other.getClass() : null);
    }

    @Override
    public int hashCode() {
        // Hashing the class keeps hashCode consistent with equals: equal states share a class and
        // so share a hash.
        return this.getClass().hashCode();
    }
}
