/*
 * Adapts a one-argument Kotlin function to a LiveData Observer. Each changed value goes to the
 * function, whose result is ignored. Equality and hash code come from the wrapped function, so
 * wrappers around the same function instance are equal, which lets LiveData treat them as one
 * observer.
 */
package com.jallevo.navigation.search;

import androidx.annotation.NonNull;

import androidx.lifecycle.Observer;
import kotlin.Function;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.functions.Function1;

final class SearchNavigationControllerFragmentObserver implements Observer, FunctionAdapter {

    private final Function1 function;

    public SearchNavigationControllerFragmentObserver(Function1 function) {
        Intrinsics.checkNotNullParameter(function, "function");
        this.function = function;
    }

    @Override
    public final boolean equals(Object obj) {
        // Equal only to another Observer that is also a FunctionAdapter and wraps an equal
        // function.
        if ((obj instanceof Observer) && (obj instanceof FunctionAdapter)) {
            return Intrinsics.areEqual(getFunctionDelegate(), ((FunctionAdapter) obj).getFunctionDelegate());
        }
        return false;
    }

    @NonNull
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
        this.function.invoke(obj);
    }
}
