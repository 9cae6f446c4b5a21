package com.jallevo.util;

import kotlin.jvm.internal.Intrinsics;

/**
 * A group of elements that starts at [startPosition] with total [elementCount] elements.
 *
 * [id] identifies the group.
 */
public interface ElementGroup {
    /**
     * Get the id of the group that identifies it.
     */
    Object getId();

    /**
     * Get the number of elements in the group.
     */
    int getElementCount();

    /**
     * Get the start position of the group of elements that this group represents.
     */
    int getStartPosition();

    public final class Companion {
        static final Companion INSTANCE = new Companion();

        private Companion() {
        }

        public final ElementGroup invoke(Object id, int startPosition, int elementCount) {
            Intrinsics.checkNotNullParameter(id, "id");

            return new DefaultElementGroup(id, startPosition, elementCount);
        }

        /**
         * Start plus count, e.g. start 3 with 4 elements gives 7.
         */
        public final int getEndPosition(ElementGroup elementGroup) {
            Intrinsics.checkNotNullParameter(elementGroup, "<this>");

            return elementGroup.getStartPosition() + elementGroup.getElementCount();
        }

        /**
         * The end is exclusive: with start 3 and 4 elements, positions 3 through 6 match.
         */
        public final boolean contains(ElementGroup elementGroup, int position) {
            Intrinsics.checkNotNullParameter(elementGroup, "<this>");

            int start = elementGroup.getStartPosition();
            return position < getEndPosition(elementGroup) && start <= position;
        }
    }

    public static final Companion Companion_2 = Companion.INSTANCE;
}
