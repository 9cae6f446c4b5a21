package com.jallevo.utils;

import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;
import javax.inject.Provider;

public final class UtilsKt {
    /**
     * The receiver object and the property are ignored; only get() decides the value.
     */
    public static final <T, V> V getValue(Provider<V> $this$getValue, T t, KProperty<?> property) {
        Intrinsics.checkNotNullParameter($this$getValue, "<this>");
        Intrinsics.checkNotNullParameter(property, "property");
        return $this$getValue.get();
    }
    /**
     * The same for a dagger Lazy: the value is taken from get() on each read.
     */
    public static final <T, V> V getValue(dagger.Lazy<V> $this$getValue, T t, KProperty<?> property) {
        Intrinsics.checkNotNullParameter($this$getValue, "<this>");
        Intrinsics.checkNotNullParameter(property, "property");
        return $this$getValue.get();
    }
}
