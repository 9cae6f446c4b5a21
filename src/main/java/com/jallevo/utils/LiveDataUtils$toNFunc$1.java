/*
 * Adapts a two-argument function to one that takes an Object array, as the array form of zip
 * needs.
 */
package com.jallevo.utils;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class LiveDataUtils$toNFunc$1 implements Function1 {
    final Function2 action;

    public LiveDataUtils$toNFunc$1(Function2 function2) {
        this.action = function2;
    }

    @Override
    public Object invoke(Object obj) {
        return invoke((Object[]) obj);
    }

    public final Object invoke(Object[] values) {
        Intrinsics.checkNotNullParameter(values, "it");
        // Any length other than two throws IllegalArgumentException; [a, b] becomes action(a, b).
        if (values.length != 2) {
            throw new IllegalArgumentException("Failed requirement.");
        }
        return action.invoke(values[0], values[1]);
    }
}
