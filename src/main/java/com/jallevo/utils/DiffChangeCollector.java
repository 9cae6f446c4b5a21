/*
 * Receives the insert, remove, move and change updates produced by a diff. Each callback does
 * nothing by default, so an implementation overrides only the ones it needs. The nested Companion
 * supplies a shared collector that ignores everything, plus compose, which turns several
 * collectors into one.
 */
package com.jallevo.utils;

import java.util.Collection;

import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

/**
 * A {@link com.jallevo.utils.DiffChangeCollector} can be used to collect the updates of a diff.
 */
public interface DiffChangeCollector {

    // Qualified by the interface so that the nested class's instance is read, not this field itself.
    Companion Companion = DiffChangeCollector.Companion.$$INSTANCE;

    default void onInserted(int position, int count, int topInsertedCount) {
    }

    default void onRemoved(int position, int count) {
    }

    default void onMoved(int from, int to) {
    }

    default void onChanged(int position, int count, int fullChangeCount, Object payload) {
    }

    final class Companion {
        /**
         * Single instance that the interface's Companion field points to.
         */
        static final Companion $$INSTANCE = new Companion();

        /**
         * A {@link com.jallevo.utils.DiffChangeCollector} that ignores all updates.
         */
        private static final DiffChangeCollector NO_OP = new DiffChangeCollector() {
        };

        /**
         * An empty collection throws IllegalArgumentException. A single collector is returned as
         * it is, without a wrapper. Two or more are copied into a new list with toList and wrapped
         * in a CompositeDiffChangeCollector, so later changes to the collection are not seen.
         */
        public final DiffChangeCollector compose(Collection<? extends DiffChangeCollector> collectors) {
            Intrinsics.checkNotNullParameter(collectors, "collectors");
            int size = collectors.size();
            if (size == 0) {
                throw new IllegalArgumentException();
            }
            if (size != 1) {
                return new CompositeDiffChangeCollector(CollectionsKt.toList(collectors));
            }
            return (DiffChangeCollector) CollectionsKt.single(collectors);
        }

        public final DiffChangeCollector compose(DiffChangeCollector... collectors) {
            Intrinsics.checkNotNullParameter(collectors, "collectors");
            int length = collectors.length;
            if (length == 0) {
                throw new IllegalArgumentException();
            }
            if (length != 1) {
                // ArraysKt.asList wraps the array without copying it, so later writes to the
                // varargs array are seen by the composite.
                return new CompositeDiffChangeCollector(ArraysKt.asList(collectors));
            }
            return collectors[0];
        }

        private Companion() {
        }

        public final DiffChangeCollector getNO_OP() {
            return NO_OP;
        }
    }
}
