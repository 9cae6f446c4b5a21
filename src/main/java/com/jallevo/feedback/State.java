/*
 * Closed set of feedback-sending states: Created, Sending, Success, and Error, which carries a
 * non-null cause. The base class defines equality, so instances of the cause-free states are
 * interchangeable.
 */
package com.jallevo.feedback;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public abstract class State {
    public static final int $stable = 0;

    public static final class Created extends State {
        public static final int $stable = 0;

        public Created() {
            super(null);
        }
    }

    public static final class Sending extends State {
        public static final int $stable = 0;

        public Sending() {
            super(null);
        }
    }

    public static final class Success extends State {
        public static final int $stable = 0;

        public Success() {
            super(null);
        }
    }

    public static final class Error extends State {
        public static final int $stable = 8;
        private final Throwable cause;

        public Error(Throwable cause) {
            super(null);
            Intrinsics.checkNotNullParameter(cause, "cause");
            this.cause = cause;
        }

        public final Throwable getCause() {
            return this.cause;
        }
    }

    private State() {
    }

    /**
     * The marker is never read; this overload lets the nested subclasses reach the private
     * constructor.
     */
    public State(DefaultConstructorMarker marker) {
        this();
    }

    @Override
    public int hashCode() {
        // Error hashes by its cause. The other states hash by their class, so every Sending
        // instance, for example, shares one hash.
        return this instanceof Error ? ((Error) this).getCause().hashCode() : getClass().hashCode();
    }

    @Override
    public boolean equals(Object obj) {
        // Objects of different runtime classes never compare equal. Within the same class, only
        // Error goes on to compare its causes, through Intrinsics.areEqual, so two Success
        // instances are equal.
        if (obj == null || obj.getClass() != getClass()) {
            return false;
        }
        return !(this instanceof Error) || Intrinsics.areEqual(((Error) this).getCause(), ((Error) obj).getCause());
    }
}
