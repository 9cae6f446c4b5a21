/*
 * Forwards every LiveData value unchanged to the wrapped function, which
 * ClearCacheProgressDialogFragment uses to dismiss itself on a false loading flag.
 */
package com.jallevo.ui.settings;

import kotlin.Function;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.Observer;

// Adapts a Kotlin function to a LiveData observer.
final class LoadingStateObserver implements Observer, FunctionAdapter {

    private final Function1 function;

    public LoadingStateObserver(Function1 function) {
        Intrinsics.checkNotNullParameter(function, "function");
        this.function = function;
    }

    @Override
    public void onChanged(Object value) {
        this.function.invoke(value);
    }

    /**
     * Another observer that is also a FunctionAdapter counts as equal when it wraps an equal
     * function, so two wrappers of one function act as one observer wherever observers are matched
     * by equality.
     */
    @Override
    public boolean equals(Object other) {
        boolean result;
        if (other instanceof Observer && other instanceof FunctionAdapter) {
            result = Intrinsics.areEqual(this.getFunctionDelegate(), ((FunctionAdapter)other).getFunctionDelegate());
        } else {
            result = false;
        }
        return result;
    }

    /**
     * Consistent with equals because both rely only on the wrapped function.
     */
    @Override
    public int hashCode() {
        return this.getFunctionDelegate().hashCode();
    }

    @Override
    public Function<?> getFunctionDelegate() {
        return this.function;
    }
}
