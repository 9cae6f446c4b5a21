/*
 * LiveData Observer that forwards each value to a Function1. Equality and hashing follow the
 * wrapped function, so two observers that wrap the same function are equal.
 */
package com.jallevo.contentsync;

import kotlin.Function;
import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.Observer;

final class FunctionObserver implements Observer, FunctionAdapter {
    private final Function1 function;

    @Override
    public final void onChanged(Object t) {
        // The value is passed as it is, including null, with no cast.
        this.function.invoke(t);
    }

    public FunctionObserver(Function1 function1) {
        Intrinsics.checkNotNullParameter(function1, "function");
        this.function = function1;
    }

    @Override
    public final Function<?> getFunctionDelegate() {
        return this.function;
    }

    @Override
    public final boolean equals(Object obj) {
        // Only another Observer that is also a FunctionAdapter can be equal, and the two are
        // compared by their delegates.
        if ((obj instanceof Observer) && (obj instanceof FunctionAdapter)) {
            return Intrinsics.areEqual(getFunctionDelegate(), ((FunctionAdapter) obj).getFunctionDelegate());
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Consistent with equals: wrappers of the same function hash alike.
        return getFunctionDelegate().hashCode();
    }
}
