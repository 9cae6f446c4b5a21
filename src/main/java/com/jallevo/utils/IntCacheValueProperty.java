/*
 * Computes an int once from a supplied function and returns the stored value on later reads,
 * acting as a Kotlin property delegate through getValue(thisRef, property). clear only resets the
 * initialized flag, so the next read runs the initializer again.
 */
package com.jallevo.utils;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;

public final class IntCacheValueProperty {

    public static final Companion Companion = new Companion(null);

    private final Function0<Integer> initializer;
    private boolean isInitialized;
    private int value;

    public IntCacheValueProperty(Function0<Integer> initializer) {
        Intrinsics.checkNotNullParameter(initializer, "initializer");
        this.initializer = initializer;
    }

    /**
     * If the initializer throws, the flag stays false, so the next read tries again.
     */
    private final int getValue() {
        if (!this.isInitialized) {
            this.value = this.initializer.invoke().intValue();
            this.isInitialized = true;
        }
        return this.value;
    }

    /**
     * thisRef and property are only checked for null; every delegated property reads the same
     * cached value.
     */
    public final <T> int getValue(T thisRef, KProperty<?> property) {
        Intrinsics.checkNotNullParameter(property, "property");
        return getValue();
    }

    public final boolean isInitialized() {
        return this.isInitialized;
    }

    /**
     * The old value stays in the field but is not returned; the next read recomputes it.
     */
    public final void clear() {
        this.isInitialized = false;
    }

    public static final class Companion {

        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        /**
         * Same as calling the constructor with the given function.
         */
        public final IntCacheValueProperty lazyCachingInt(Function0<Integer> value) {
            Intrinsics.checkNotNullParameter(value, "value");
            return new IntCacheValueProperty(value);
        }
    }
}
