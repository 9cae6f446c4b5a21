package com.jallevo.media.ui.gallery;

import unnamed.iq6;
import unnamed.os5;
import unnamed.uz9;
import unnamed.ws5;
import unnamed.xef;
import unnamed.xr5;

/**
 * Forwards each observed value to the wrapped function. Equality and hash depend only on that
 * function, so two wrappers around one function are equal.
 */
final class FunctionObserver<T> implements uz9<T>, ws5 {
    private final xr5<? super T, xef> function;

    public FunctionObserver(xr5<? super T, xef> function) {
        iq6.h(function, "function");
        this.function = function;
    }

    public final boolean equals(Object obj) {
        // Only objects that are both uz9 and ws5 can be equal; anything else, null included, gives
        // false.
        if ((obj instanceof uz9) && (obj instanceof ws5)) {
            return iq6.c(getFunctionDelegate(), ((ws5) obj).getFunctionDelegate());
        }
        return false;
    }

    @Override
    public final os5<?> getFunctionDelegate() {
        return this.function;
    }

    public final int hashCode() {
        return getFunctionDelegate().hashCode();
    }

    @Override
    public final void onChanged(T t) {
        this.function.invoke(t);
    }
}
