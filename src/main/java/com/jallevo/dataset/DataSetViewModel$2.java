/*
 * A singleton two-argument function. Its typed invoke insists that both arguments are non-null and
 * then returns null.
 */
package com.jallevo.dataset;

import com.jallevo.utils.State;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

// Default error value resolver: yields no data set on error.
final class DataSetViewModel$2 implements Function2 {
    public static final DataSetViewModel$2 INSTANCE = new DataSetViewModel$2();

    public DataSetViewModel$2() {
    }

    public final Void invoke(Throwable throwable, State state) {
        // The arguments are ignored, but a null one still throws here.
        Intrinsics.checkNotNullParameter(throwable, "<unused var>");
        Intrinsics.checkNotNullParameter(state, "<unused var>");
        return null;
    }

    @Override
    public Object invoke(Object throwable, Object state) {
        // The untyped entry point casts its arguments, so arguments of the wrong types throw
        // ClassCastException.
        return invoke((Throwable) throwable, (State) state);
    }
}
