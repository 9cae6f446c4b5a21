/*
 * Adapts a Kotlin one-argument function into a lifecycle Observer, so each value it observes is
 * handed straight to that function. Equality and hash code both come from the wrapped function, so
 * two such observers around the same function instance compare equal and can be matched when
 * removing an observer.
 */
package com.jallevo.media.ui.gallery;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Function;
import androidx.lifecycle.Observer;
import kotlin.jvm.internal.FunctionAdapter;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

final class FunctionObserver<T> implements Observer<T>, FunctionAdapter {
    private final Function1<? super T, Unit> function;

    public FunctionObserver(Function1<? super T, Unit> function) {
        Intrinsics.checkNotNullParameter(function, "function");
        this.function = function;
    }

    public final boolean equals(Object obj) {
        // Only objects that are both Observer and FunctionAdapter can be equal; anything else, null included, gives
        // false.
        if ((obj instanceof Observer) && (obj instanceof FunctionAdapter)) {
            return Intrinsics.areEqual(getFunctionDelegate(), ((FunctionAdapter) obj).getFunctionDelegate());
        }
        return false;
    }

    @Override
    public final Function<?> getFunctionDelegate() {
        return this.function;
    }

    public final int hashCode() {
        return getFunctionDelegate().hashCode();
    }

    @Override
    public final void onChanged(T t) {
        // The Unit the function returns is discarded, because onChanged returns nothing.
        this.function.invoke(t);
    }
}
