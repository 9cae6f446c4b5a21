/*
 * Wraps a Function1 as an androidx.lifecycle Observer: onChanged passes each value straight to the
 * function. Equality and hashCode are based on the wrapped function, so two wrappers around the
 * same function are equal and hash alike.
 */
package com.jallevo.shares.ui;

import androidx.lifecycle.Observer;
import kotlin.Function;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.functions.Function1;

final class SharesPagerFragmentKt$sam$androidx_lifecycle_Observer$0 implements Observer,
        FunctionAdapter {
    private final Function1 function;

    public SharesPagerFragmentKt$sam$androidx_lifecycle_Observer$0(Function1 function) {
        Intrinsics.checkNotNullParameter(function,"function");
        this.function = function;
    }

    public final boolean equals(Object object) {
        // Only objects that are both an Observer and a FunctionAdapter can be equal; anything
        // else, including null, gives false.
        if ((object instanceof Observer) && (object instanceof FunctionAdapter)) {
            return Intrinsics.areEqual(this.getFunctionDelegate(),((FunctionAdapter)object).getFunctionDelegate());
        }
        return false;
    }

    public final Function<?> getFunctionDelegate() {
        return this.function;
    }

    public final int hashCode() {
        return this.getFunctionDelegate().hashCode();
    }

    public final void onChanged(Object value) {
        this.function.invoke(value);
    }
}
