/*
 * Adapts a one-argument Kotlin function to an AndroidX lifecycle Observer, so a lambda can observe
 * LiveData; each value delivered to onChanged goes straight to the wrapped function. Equality and
 * hash code follow the wrapped function, so two adapters around the same function compare equal.
 */
package com.jallevo.menuactions;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Function;
import androidx.lifecycle.Observer;
import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.functions.Function1;

final class CloudEntryActionsSheetFragment$sam$androidx_lifecycle_Observer$0 implements Observer, FunctionAdapter {
    private final Function1 function;

    public CloudEntryActionsSheetFragment$sam$androidx_lifecycle_Observer$0(Function1 function) {
        Intrinsics.checkNotNullParameter(function, "function");
        this.function = function;
    }

    public final void onChanged(Object obj) {
        this.function.invoke(obj);
    }

    public final boolean equals(Object obj) {
        // Both interfaces are required; any other object, including null, is unequal.
        if ((obj instanceof Observer) && (obj instanceof FunctionAdapter)) {
            return Intrinsics.areEqual(getFunctionDelegate(), ((FunctionAdapter) obj).getFunctionDelegate());
        }
        return false;
    }

    public final Function<?> getFunctionDelegate() {
        return this.function;
    }

    public final int hashCode() {
        return getFunctionDelegate().hashCode();
    }
}
