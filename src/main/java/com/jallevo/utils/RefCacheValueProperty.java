/*
 * Lazy value whose result can be dropped with clear() and computed again on the next getValue. A
 * private sentinel object marks the empty state, so a null result is cached like any other value.
 * isInitialized compares against that sentinel. The Companion's lazyCaching builds an instance.
 */
package com.jallevo.utils;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Lazy;

public final class RefCacheValueProperty<T> implements Lazy<T> {
    private Object cached;
    private final Function0<T> initializer;
    private static final Object UNINITIALIZED = new Object();

    public static final Companion Companion = new Companion(null);

    public RefCacheValueProperty(Function0<? extends T> initializer) {
        Intrinsics.checkNotNullParameter(initializer, "initializer");
        this.initializer = (Function0<T>) initializer;
        this.cached = UNINITIALIZED;
    }

    public final void clear() {
        this.cached = UNINITIALIZED;
    }

    @Override
    public T getValue() {
        // Identity check against the sentinel. If the initializer throws, cached stays unset and
        // the next call tries again.
        if (this.cached == UNINITIALIZED) {
            this.cached = this.initializer.invoke();
        }
        return (T) this.cached;
    }

    @Override
    public boolean isInitialized() {
        return this.cached != UNINITIALIZED;
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {
        }

        public final <T> RefCacheValueProperty<T> lazyCaching(Function0<? extends T> value) {
            Intrinsics.checkNotNullParameter(value, "value");
            return new RefCacheValueProperty<>(value);
        }
    }
}
