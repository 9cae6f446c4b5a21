/*
 * Keys that carry an id, a default value and an order, and that sort by order ascending, then by
 * id. compareTo uses one shared comparator held in the companion, so every implementation compares
 * the same way.
 */
package com.jallevo.utils;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Intrinsics;

public interface StateKey<E> extends Comparable<StateKey<?>> {
    public static final Companion INSTANCE = Companion.$$INSTANCE;
    public static final class Companion {
        static final Companion $$INSTANCE = new Companion();
        // orders keys by their order first, then by their id
        private static final Comparator<StateKey<?>> comparator = ComparisonsKt.compareBy(new PropertyReference1Impl(StateKey.class, "order", "getOrder()I", 0) {
            @Override
            public Object get(Object obj) {
                return Integer.valueOf(((StateKey) obj).getOrder());
            }
        }, new PropertyReference1Impl(StateKey.class, "id", "getId()Ljava/lang/String;", 0) {
            @Override
            public Object get(Object obj) {
                return ((StateKey) obj).getId();
            }
        });

        private Companion() {
        }
    }

    E getDefaultValue();

    String getId();

    /**
     * Keys that keep this default sort after every key with a smaller order and among themselves
     * by id; order 1 with id "b" comes before order 2 with id "a".
     */
    default int getOrder() {
        return Integer.MAX_VALUE;
    }

    @Override
    default int compareTo(StateKey<?> other) {
        Intrinsics.checkNotNullParameter(other, "other");
        return Companion.comparator.compare(this, other);
    }
}
