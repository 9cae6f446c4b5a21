package com.jallevo.links;

import unnamed.b84;
import unnamed.dj2;
import unnamed.l03;
import unnamed.lj2;
import unnamed.mi2;

/**
 * Adapts an mi2 function to b84 by forwarding every onChanged value to it.
 */
final class FunctionObserver implements b84, lj2 {
    private final mi2 function;

    public FunctionObserver(mi2 function) {
        this.function = function;
    }

    /**
     * Equality and hashCode depend only on the wrapped function, so observers wrapping equal
     * functions count as the same.
     */
    @Override
    public final boolean equals(Object obj) {
        if ((obj instanceof b84) && (obj instanceof lj2)) {
            return l03.b(getFunctionDelegate(), ((lj2) obj).getFunctionDelegate());
        }
        return false;
    }

    @Override
    public final dj2<?> getFunctionDelegate() {
        return this.function;
    }

    @Override
    public final int hashCode() {
        return getFunctionDelegate().hashCode();
    }

    @Override
    public final void onChanged(Object obj) {
        this.function.invoke(obj);
    }
}
