package com.jallevo.navigation.search;

import unnamed.b84;
import unnamed.dj2;
import unnamed.l03;
import unnamed.lj2;
import unnamed.mi2;

/**
 * Wraps a callback as an observer. Equality and hash code follow the wrapped function, so two
 * wrappers of the same function count as one observer.
 */
final class SearchFiltersStripFragmentObserver implements b84, lj2 {

    private final mi2 function;

    public SearchFiltersStripFragmentObserver(mi2 function) {
        l03.g(function, "function");
        this.function = function;
    }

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
