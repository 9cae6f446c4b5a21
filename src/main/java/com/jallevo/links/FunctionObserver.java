/*
 * Lets a Kotlin one-argument function serve as a LiveData Observer. Equality and hash code depend
 * only on the wrapped function, so two wrappers around the same function object compare equal.
 */
package com.jallevo.links;

import androidx.lifecycle.Observer;
import kotlin.Function;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.functions.Function1;

/**
 * Adapts a Function1 function to Observer by forwarding every onChanged value to it.
 */
final class FunctionObserver implements Observer, FunctionAdapter {
    private final Function1 function;

    public FunctionObserver(Function1 function) {
        this.function = function;
    }

    /**
     * Any Observer that is also a FunctionAdapter matches when the two delegates are equal,
     * whatever its concrete class.
     */
    @Override
    public final boolean equals(Object obj) {
        if ((obj instanceof Observer) && (obj instanceof FunctionAdapter)) {
            return Intrinsics.areEqual(getFunctionDelegate(), ((FunctionAdapter) obj).getFunctionDelegate());
        }
        return false;
    }

    @Override
    public final Function<?> getFunctionDelegate() {
        return this.function;
    }

    @Override
    public final int hashCode() {
        return getFunctionDelegate().hashCode();
    }

    @Override
    public final void onChanged(Object obj) {
        // Null values are forwarded unchanged, so the wrapped function must handle null itself.
        this.function.invoke(obj);
    }
}
