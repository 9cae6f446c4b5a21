/*
 * Caches a long produced by an initializer the first time it is read, and can serve as a Kotlin
 * property delegate through getValue(ref, property). The private getValue runs the initializer
 * once, stores the result and sets a flag. clear() only resets the flag, so the next read runs the
 * initializer again. The Companion's lazyCachingLong builds an instance.
 */
package com.jallevo.utils;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;

public final class LongCacheValueProperty {

    private final Function0<Long> initializer;
    private long value;
    private boolean isInitialized;

    public static final Companion Companion = new Companion(null);

    private final long getValue() {
        if (!this.isInitialized) {
            this.value = this.initializer.invoke();
            this.isInitialized = true;
        }
        return this.value;
    }

    public final <T> long getValue(T ref, KProperty<?> property) {
        Intrinsics.checkNotNullParameter(property, "property");
        return getValue();
    }

    public LongCacheValueProperty(Function0<Long> initializer) {
        Intrinsics.checkNotNullParameter(initializer, "initializer");
        this.initializer = initializer;
    }

    /**
     * Leaves the old value in place but marks it unset, so the next getValue call runs the
     * initializer again.
     */
    public final void clear() {
        this.isInitialized = false;
    }

    public final boolean isInitialized() {
        return this.isInitialized;
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {
        }

        public final LongCacheValueProperty lazyCachingLong(Function0<Long> value) {
            Intrinsics.checkNotNullParameter(value, "value");
            return new LongCacheValueProperty(value);
        }
    }
}
