/*
 * Adapts a one-argument function to LiveData's Observer by forwarding each onChanged value to it.
 * Equality and hash code follow the wrapped function, so two adapters around the same function
 * compare equal and hash alike.
 */
package com.jallevo.navigation.actions;

import androidx.lifecycle.Observer;

import kotlin.Function;
import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

final class ObserverFunctionAdapter implements Observer, FunctionAdapter {
    private final Function1 function;

    @Override
    public final void onChanged(Object p0) {
        this.function.invoke(p0);
    }

    @Override
    public final boolean equals(Object other) {
        // Only another Observer that also exposes a function delegate can be equal; anything else,
        // including null, gives false.
        return other instanceof Observer && other instanceof FunctionAdapter
                ? Intrinsics.areEqual(this.getFunctionDelegate(), ((FunctionAdapter)other).getFunctionDelegate())
                : false;
    }

    @Override
    public final Function<?> getFunctionDelegate() {
        return this.function;
    }

    @Override
    public final int hashCode() {
        return this.getFunctionDelegate().hashCode();
    }

    public ObserverFunctionAdapter(Function1 function) {
        Intrinsics.checkNotNullParameter(function, "function");
        this.function = function;
    }
}
