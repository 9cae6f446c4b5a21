/*
 * Adapts a one-argument function to the LiveData Observer interface: onChanged passes each value
 * straight to the function. equals and hashCode are based on the wrapped function. Two wrappers
 * around the same function therefore compare equal, and a wrapper equals any Observer that is also
 * a FunctionAdapter with an equal delegate.
 */
package com.jallevo.ui.files.search;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Function;
import androidx.lifecycle.Observer;
import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.functions.Function1;

final class SearchFilterPickerFragment$sam$androidx_lifecycle_Observer$0 implements Observer, FunctionAdapter {
    private final Function1 function;

    public SearchFilterPickerFragment$sam$androidx_lifecycle_Observer$0(Function1 function) {
        Intrinsics.checkNotNullParameter(function, "function");
        this.function = function;
    }

    @Override
    public final boolean equals(Object other) {
        if (!((other instanceof Observer) && (other instanceof FunctionAdapter))) {
            return false;
        }
        return Intrinsics.areEqual(getFunctionDelegate(), ((FunctionAdapter) other).getFunctionDelegate());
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
    public final void onChanged(Object value) {
        this.function.invoke(value);
    }
}
