/*
 * Wraps a one-argument Kotlin function as an AndroidX Consumer, passing each accepted value
 * straight to it. Equality and hash code come from the wrapped function, so two adapters around
 * the same function compare equal.
 */
package com.jallevo.ui;

import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Function;
import androidx.core.util.Consumer;

final class ConsumerAdapter implements Consumer, FunctionAdapter {
    private final Function1 function;

    public ConsumerAdapter(Function1 function1) {
        Intrinsics.checkNotNullParameter(function1, "function");
        this.function = function1;
    }

    @Override // androidx.core.util.Consumer
    public final void accept(Object t) {
        this.function.invoke(t);
    }

    @Override
    public final Function<?> getFunctionDelegate() {
        return this.function;
    }

    /**
     * Matches only an object that is both a Consumer and a FunctionAdapter and whose delegate
     * equals this one's; a plain Consumer never matches.
     */
    public final boolean equals(Object obj) {
        if (!(obj instanceof Consumer) || !(obj instanceof FunctionAdapter)) {
            return false;
        }
        return Intrinsics.areEqual(getFunctionDelegate(), ((FunctionAdapter) obj).getFunctionDelegate());
    }

    public final int hashCode() {
        return getFunctionDelegate().hashCode();
    }
}
