package com.jallevo.feedback;

import unnamed.ah6;
import unnamed.bg6;
import unnamed.c1b;
import unnamed.po7;
import unnamed.sg6;

/**
 * Adapts a single function into an observer that forwards every changed value to it.
 */
final class FunctionObserver implements c1b, ah6 {
    private final bg6 function;

    @Override
    public final sg6<?> getFunctionDelegate() {
        return this.function;
    }

    public FunctionObserver(bg6 function) {
        po7.h(function, "function");
        this.function = function;
    }

    @Override
    public final void onChanged(Object value) {
        this.function.invoke(value);
    }

    @Override
    public final boolean equals(Object obj) {
        // Equality and hashCode both rely only on the function delegate, so they stay consistent
        // with each other.
        return (obj instanceof c1b) && (obj instanceof ah6) && po7.c(getFunctionDelegate(), ((ah6) obj).getFunctionDelegate());
    }

    @Override
    public final int hashCode() {
        return getFunctionDelegate().hashCode();
    }
}
