package com.jallevo.utils;

import unnamed.ah6;
import unnamed.bg6;
import unnamed.c1b;
import unnamed.po7;
import unnamed.sg6;

/**
 * Observer wrapping a function. Two wrappers of the same function compare equal, so a wrapper made
 * later matches an earlier registration.
 */
final class LiveDataUtils$sam$androidx_lifecycle_Observer$0 implements c1b, ah6 {
    private final bg6 function;

    public LiveDataUtils$sam$androidx_lifecycle_Observer$0(bg6 function1) {
        po7.h(function1, "function");
        this.function = function1;
    }

    @Override
    public final boolean equals(Object obj) {
        if ((obj instanceof c1b) && (obj instanceof ah6)) {
            return po7.c(getFunctionDelegate(), ((ah6) obj).getFunctionDelegate());
        }
        return false;
    }

    @Override
    public final sg6<?> getFunctionDelegate() {
        return this.function;
    }

    @Override
    public final int hashCode() {
        // Hashes the wrapped function to stay consistent with equals.
        return getFunctionDelegate().hashCode();
    }

    @Override
    public final void onChanged(Object obj) {
        this.function.invoke(obj);
    }
}
