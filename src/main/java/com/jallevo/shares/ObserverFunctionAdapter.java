/*
 * Adapts a one-argument function to a LiveData Observer, passing each onChanged value straight to
 * the wrapped function. Equality and hashing are delegated to that function, so two adapters
 * around the same function compare equal.
 */
package com.jallevo.shares;

import androidx.lifecycle.Observer;
import kotlin.Function;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.functions.Function1;

final class ObserverFunctionAdapter implements Observer, FunctionAdapter {

    @Override
    public final boolean equals(Object other) {
        boolean result;
        if(other instanceof Observer && other instanceof FunctionAdapter) {
            // Any other object that is both an Observer and a FunctionAdapter is compared by its
            // delegate, not by its class.
            result = Intrinsics.areEqual(this.getFunctionDelegate(), ((FunctionAdapter) other).getFunctionDelegate());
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
        this.function.invoke(it);
    }

    private final Function1 function;


    public ObserverFunctionAdapter(Function1 function) {
        // A null function is rejected here with an exception.
        Intrinsics.checkNotNullParameter(function, "function");
        this.function = function;
    }

    @Override
    public final Function<?> getFunctionDelegate() {
        return this.function;
    }
}
