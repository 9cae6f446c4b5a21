package com.jallevo.ui.files.search;

import unnamed.iq6;
import unnamed.os5;
import unnamed.uz9;
import unnamed.ws5;
import unnamed.xr5;

/**
 * Adapts a function into an observer. Equality and hash code delegate to the wrapped function, so
 * two wrappers of the same function compare equal.
 */
final class FunctionObserver implements uz9, ws5 {

    private final xr5 function;

    public FunctionObserver(xr5 function) {
        iq6.h(function, "function");
        this.function = function;
    }

    public final boolean equals(Object obj) {
        if ((obj instanceof uz9) && (obj instanceof ws5)) {
            return iq6.c(getFunctionDelegate(), ((ws5) obj).getFunctionDelegate());
        }
        return false;
    }

    public final os5<?> getFunctionDelegate() {
        return this.function;
    }

    public final int hashCode() {
        return getFunctionDelegate().hashCode();
    }

    @Override
    public final void onChanged(Object obj) {
        this.function.invoke(obj);
    }
}
