package com.jallevo.shares;

import unnamed.b84;
import unnamed.dj2;
import unnamed.l03;
import unnamed.lj2;
import unnamed.mi2;

/**
 * Passes each request-state list to the wrapped function. Equality and hash use only that
 * function, so two wrappers around the same function count as the same observer.
 */
final class InvitationProgressObserver implements b84, lj2 {
    private final mi2 function;

    public InvitationProgressObserver(mi2 function) {
        l03.g(function, "function");
        this.function = function;
    }

    public final boolean equals(Object obj) {
        if (!(obj instanceof b84) || !(obj instanceof lj2)) {
            return false;
        }
        return l03.b(getFunctionDelegate(), ((lj2) obj).getFunctionDelegate());
    }

    @Override
    public final dj2 getFunctionDelegate() {
        return this.function;
    }

    public final int hashCode() {
        return getFunctionDelegate().hashCode();
    }

    @Override
    public final void onChanged(Object p0) {
        this.function.invoke(p0);
    }
}
