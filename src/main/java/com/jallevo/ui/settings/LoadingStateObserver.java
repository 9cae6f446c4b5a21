package com.jallevo.ui.settings;

import unnamed.Function;
import unnamed.Function1;
import unnamed.FunctionAdapter;
import unnamed.Intrinsics;
import unnamed.Observer;

// Adapts a Kotlin function to a LiveData observer.
final class LoadingStateObserver implements Observer, FunctionAdapter {

    private final Function1 function;

    public LoadingStateObserver(Function1 function) {
        Intrinsics.h(function, "function");
        this.function = function;
    }

    @Override
    public void onChanged(Object value) {
        this.function.invoke(value);
    }

    /**
     * Two adapters are equal when they wrap the same function. A fresh wrapper around the same
     * lambda counts as the same observer.
     */
    @Override
    public boolean equals(Object other) {
        boolean result;
        if (other instanceof Observer && other instanceof FunctionAdapter) {
            result = Intrinsics.c(this.getFunctionDelegate(), ((FunctionAdapter)other).getFunctionDelegate());
        } else {
            result = false;
        }
        return result;
    }

    @Override
    public int hashCode() {
        // Hashes the wrapped function, so it stays consistent with equals.
        return this.getFunctionDelegate().hashCode();
    }

    @Override
    public Function<?> getFunctionDelegate() {
        return this.function;
    }
}
