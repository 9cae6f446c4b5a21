package com.jallevo.shares.ui;

import unnamed.b84;
import unnamed.dj2;
import unnamed.l03;
import unnamed.lj2;
import unnamed.mi2;

/**
 * Wraps a function as a change observer that forwards each value to it.
 */
final class SharesPagerFragmentKt$sam$androidx_lifecycle_Observer$0 implements b84,
        lj2 {
    private final mi2 function;

    public SharesPagerFragmentKt$sam$androidx_lifecycle_Observer$0(mi2 function) {
        l03.g(function,"function");
        this.function = function;
    }

    /**
     * Equality and hash follow the wrapped function, so two wrappers around the same function
     * count as equal in an equality-based lookup.
     */
    public final boolean equals(Object object) {
        if ((object instanceof b84) && (object instanceof lj2)) {
            return l03.b(this.getFunctionDelegate(),((lj2)object).getFunctionDelegate());
        }
        return false;
    }

    public final dj2<?> getFunctionDelegate() {
        return this.function;
    }

    public final int hashCode() {
        return this.getFunctionDelegate().hashCode();
    }

    public final void onChanged(Object value) {
        this.function.invoke(value);
    }
}
