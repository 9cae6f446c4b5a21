package com.jallevo.shares;

import unnamed.b84;
import unnamed.dj2;
import unnamed.l03;
import unnamed.lj2;
import unnamed.mi2;

final class ObserverFunctionAdapter implements b84, lj2 {

    @Override
    public final boolean equals(Object other) {
        boolean result;
        // Equality and hash follow the wrapped function, so two adapters around the same function
        // are equal.
        if(other instanceof b84 && other instanceof lj2) {
            result = l03.b(this.getFunctionDelegate(), ((lj2) other).getFunctionDelegate());
        } else {
            result = false;
        }
        return result;
    }

    @Override
    public final int hashCode() {
        return this.getFunctionDelegate().hashCode();
    }

    @Override
    public final void onChanged(Object it) {
        // Forwards each value unchanged. The wrapped function does its own casting.
        this.function.invoke(it);
    }

    private final mi2 function;


    public ObserverFunctionAdapter(mi2 function) {
        l03.g(function, "function");
        this.function = function;
    }

    @Override
    public final dj2<?> getFunctionDelegate() {
        return this.function;
    }
}
