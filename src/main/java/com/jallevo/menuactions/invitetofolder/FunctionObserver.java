/*
 * Adapts a Kotlin one-argument function to a LiveData Observer by calling it with each new value.
 */
package com.jallevo.menuactions.invitetofolder;

import kotlin.Function;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.Observer;

final class FunctionObserver implements Observer, FunctionAdapter {
    private final Function1 functionDelegate;

    public FunctionObserver(Function1 functionDelegate) {
        this.functionDelegate = functionDelegate;
    }

    @Override
    public Function<?> getFunctionDelegate() {
        return this.functionDelegate;
    }

    @Override
    public void onChanged(Object object) {
        this.functionDelegate.invoke(object);
    }

    @Override
    public boolean equals(Object obj) {
        // Two wrappers around the same function count as equal, so LiveData, which looks observers
        // up by equals, treats them as one observer.
        return (obj instanceof Observer) && (obj instanceof FunctionAdapter)
                && Intrinsics.areEqual(this.getFunctionDelegate(), ((FunctionAdapter) obj).getFunctionDelegate());
    }

    @Override
    public int hashCode() {
        // The hash comes from the delegate so that it stays consistent with equals.
        return this.getFunctionDelegate().hashCode();
    }
}
