/*
 * A function object that parses one string piece into an int with Integer.parseInt.
 * ChartDateTypeAdapter uses its shared INSTANCE to map the pieces of a date string. Non-numeric
 * text throws NumberFormatException.
 */
package com.jallevo.links.networking;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ChartDateTypeAdapter$deserialize$1 extends Lambda
        implements Function1 {

    public static final ChartDateTypeAdapter$deserialize$1 INSTANCE = new ChartDateTypeAdapter$deserialize$1();

    public ChartDateTypeAdapter$deserialize$1() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        return invoke((String) o);
    }

    public final int invoke(String it) {
        return Integer.parseInt(it);
    }
}
