/*
 * Declares a registry that combines property providers ranked by integer priority with
 * individually added properties. It also offers lookup by id, reports where a property came from,
 * and notifies listeners of newly added properties. Priority and origin constants are declared on
 * the interface and repeated with equal values on Companion.
 */
package com.jallevo.features;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

public interface PropertyRegistry extends PropertyProvider {
    int PRIORITY_NORMAL  =  0;
    int PRIORITY_HIGH    =  1;
    int PRIORITY_LOW     = -1;
    /**
     * MAX and MIN are the int extremes, so no other priority can rank above or below them.
     */
    int PRIORITY_MAX     =  Integer.MAX_VALUE;
    int PRIORITY_MIN     =  Integer.MIN_VALUE;

    String ORIGIN_DEFAULT = "Default";

    final class Companion {
        public static final int PRIORITY_NORMAL  =  0;
        public static final int PRIORITY_HIGH    =  1;
        public static final int PRIORITY_LOW     = -1;
        public static final int PRIORITY_MAX     =  Integer.MAX_VALUE;
        public static final int PRIORITY_MIN     =  Integer.MIN_VALUE;

        public static final String ORIGIN_DEFAULT = "Default";

        static final Companion $$INSTANCE = new Companion();

        private Companion() {
        }
    }

    Companion companion = new Companion();

    /**
     * Adding without a priority uses PRIORITY_NORMAL (0), numerically between PRIORITY_HIGH (1)
     * and PRIORITY_LOW (-1).
     */
    default boolean add(PropertyProvider provider) {
        Intrinsics.checkNotNullParameter(provider, "provider");
        return add(provider, PRIORITY_NORMAL);
    }

    boolean add(PropertyProvider provider, int priority);

    <T> void add(Property<T> property);

    <T> void remove(Property<T> property);

    boolean remove(PropertyProvider provider);

    @Override
    Property<?> named(String id);

    String originOf(Property<?> property);

    void clear();

    void addNewPropertyListener(Function1<? super Property<?>, Unit> listener);

    void removeNewPropertyListener(Function1<? super Property<?>, Unit> listener);
}
