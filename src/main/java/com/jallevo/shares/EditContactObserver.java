/*
 * Adapts a one-argument Kotlin function into a LiveData Observer and passes every emitted value to
 * it unchanged. Equality and hash code follow the wrapped function, so two adapters around the
 * same function compare as the same observer wherever observers are compared with equals.
 */
package com.jallevo.shares;

import androidx.lifecycle.Observer;
import kotlin.Function;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.functions.Function1;

final class EditContactObserver implements Observer, FunctionAdapter {
    private final Function1 function;

    public EditContactObserver(Function1 function) {
        Intrinsics.checkNotNullParameter(function, "function");
        this.function = function;
    }

    public final boolean equals(Object obj) {
        // Only another observer that also exposes a function delegate can be equal to this one.
        if (!(obj instanceof Observer) || !(obj instanceof FunctionAdapter)) {
            return false;
        }
        return Intrinsics.areEqual(getFunctionDelegate(), ((FunctionAdapter) obj).getFunctionDelegate());
    }

    @Override
    public final Function getFunctionDelegate() {
        return this.function;
    }

    public final int hashCode() {
        return getFunctionDelegate().hashCode();
    }

    @Override
    public final void onChanged(Object p0) {
        // The value is passed through as-is, including null; the wrapped function decides what to
        // do with it.
        this.function.invoke(p0);
    }
}
