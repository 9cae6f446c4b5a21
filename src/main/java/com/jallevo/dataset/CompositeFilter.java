package com.jallevo.dataset;

import java.util.Set;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * A filter composition that is guaranteed to have at least one "active" element.
 * This property is also maintained by {@link #plus(Object)} and {@link #minus(Object)}, which aim
 * to add or remove elements and return a copy of the object.
 */
public interface CompositeFilter<T> extends Filter {
    Companion INSTANCE = Companion.INSTANCE;

    /**
     * True only when every element selected from filter is already part of this composition.
     */
    boolean contains(T filter);

    Iterable<T> decompose();

    T minus(Iterable<? extends T> filters);

    T minus(T filter);

    T plus(Iterable<? extends T> filters);

    T plus(T filter);

    final class Companion {
        static final Companion INSTANCE = new Companion();

        private Companion() {
        }

        /**
         * The selector extracts a filter's element set and the constructor rebuilds a filter from
         * a set. Empty elements throw IllegalArgumentException.
         */
        public final <T extends CompositeFilter<T>, V> CompositeFilter<T> invoke(Set<? extends V> elements, Function1<? super T, ? extends Set<? extends V>> selector, Function1<? super Set<? extends V>, ? extends T> constructor) {
            Intrinsics.checkNotNullParameter(elements, "elements");
            Intrinsics.checkNotNullParameter(selector, "selector");
            Intrinsics.checkNotNullParameter(constructor, "constructor");
            return new CompositeFilterImpl<>(elements, selector, constructor);
        }
    }

}
