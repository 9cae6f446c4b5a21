/*
 * Describes a run of elements by id, start position and element count. The companion builds
 * DefaultElementGroup instances and derives an end position and a membership test.
 */
package com.jallevo.dataset;

import kotlin.jvm.internal.Intrinsics;

public interface ElementGroup {
    /**
     * Both constants refer to the same companion instance.
     */
    Companion INSTANCE = Companion.INSTANCE;
    Companion Companion_2 = Companion.INSTANCE;

    int getElementCount();

    Object getId();

    int getStartPosition();

    final class Companion {
        static final Companion INSTANCE = new Companion();

        private Companion() {
        }

        public final ElementGroup invoke(Object id, int startPosition, int elementCount) {
            Intrinsics.checkNotNullParameter(id, "id");
            // Start and count are not validated, so a negative count gives an end before the
            // start.
            return new DefaultElementGroup(id, startPosition, elementCount);
        }

        public final boolean contains(ElementGroup group, int position) {
            Intrinsics.checkNotNullParameter(group, "<this>");
            // The end is exclusive here, so start 2 with 3 elements contains positions 2 through
            // 4.
            return position < getEndPosition(group) && group.getStartPosition() <= position;
        }

        public final int getEndPosition(ElementGroup group) {
            Intrinsics.checkNotNullParameter(group, "<this>");
            // The end is exclusive: start 2 with count 3 gives 5.
            return group.getStartPosition() + group.getElementCount();
        }
    }

}
