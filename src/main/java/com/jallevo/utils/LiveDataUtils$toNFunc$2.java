/*
 * Adapts a three-argument function to one that takes an Object array, for the three-source zip.
 */
package com.jallevo.utils;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function3;

public final class LiveDataUtils$toNFunc$2 implements Function1 {
    final Function3 action;

    public LiveDataUtils$toNFunc$2(Function3 function3) {
        this.action = function3;
    }

    @Override
    public Object invoke(Object obj) {
        return invoke((Object[]) obj);
    }

    public final Object invoke(Object[] values) {
        Intrinsics.checkNotNullParameter(values, "it");
        // The array must hold exactly three items, or IllegalArgumentException is thrown; [a, b,
        // c] becomes action(a, b, c).
        if (values.length != 3) {
            throw new IllegalArgumentException("Failed requirement.");
        }
        return action.invoke(values[0], values[1], values[2]);
    }
}
