package com.jallevo.ui;

import unnamed.ah6;
import unnamed.bg6;
import unnamed.po7;
import unnamed.sg6;
import unnamed.so2;

/**
 * Forwards each accepted value to the wrapped function and discards its result.
 */
final class ConsumerAdapter implements so2, ah6 {
    private final bg6 function;

    public ConsumerAdapter(bg6 function1) {
        po7.h(function1, "function");
        this.function = function1;
    }

    @Override // androidx.core.util.Consumer
    public final void accept(Object t) {
        this.function.invoke(t);
    }

    @Override
    public final sg6<?> getFunctionDelegate() {
        return this.function;
    }

    /**
     * Equality and hashCode follow only the wrapped function, so two wrappers of one function can
     * stand in for each other.
     */
    public final boolean equals(Object obj) {
        if (!(obj instanceof so2) || !(obj instanceof ah6)) {
            return false;
        }
        return po7.c(getFunctionDelegate(), ((ah6) obj).getFunctionDelegate());
    }

    public final int hashCode() {
        return getFunctionDelegate().hashCode();
    }
}
