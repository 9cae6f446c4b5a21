package com.jallevo.utils;

import unnamed.Intrinsics;
import unnamed.KProperty;
import unnamed.klc;

public final class UtilsKt {
    /**
     * The receiver object and the property are ignored; only get() decides the value.
     */
    public static final <T, V> V getValue(klc<V> $this$getValue, T t, KProperty<?> property) {
        Intrinsics.h($this$getValue, "<this>");
        Intrinsics.h(property, "property");
        return $this$getValue.get();
    }
}
