/*
 * Wraps a zero-argument Kotlin function as an AppBarConfiguration.OnNavigateUpListener, where
 * onNavigateUp returns the function's Boolean result. Equality and hash code come from the wrapped
 * function.
 */
package com.jallevo.ui;

import kotlin.jvm.internal.FunctionAdapter;
import androidx.navigation.ui.AppBarConfiguration;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Function;
import kotlin.jvm.functions.Function0;

public final class NavigateUpListenerAdapter implements AppBarConfiguration.OnNavigateUpListener, FunctionAdapter {
    private final Function0 function;

    public NavigateUpListenerAdapter(Function0 function0) {
        Intrinsics.checkNotNullParameter(function0, "function");
        this.function = function0;
    }

    @Override // androidx.navigation.ui.AppBarConfiguration.OnNavigateUpListener
    public final boolean onNavigateUp() {
        // The function must return a non-null Boolean. Any other value makes the cast or the
        // unboxing throw.
        return ((Boolean) this.function.invoke()).booleanValue();
    }

    @Override
    public final Function<?> getFunctionDelegate() {
        return this.function;
    }

    /**
     * Matches only another navigate-up listener that is also a FunctionAdapter wrapping an equal
     * function.
     */
    public final boolean equals(Object obj) {
        if (!(obj instanceof AppBarConfiguration.OnNavigateUpListener) || !(obj instanceof FunctionAdapter)) {
            return false;
        }
        return Intrinsics.areEqual(getFunctionDelegate(), ((FunctionAdapter) obj).getFunctionDelegate());
    }

    public final int hashCode() {
        return getFunctionDelegate().hashCode();
    }
}
