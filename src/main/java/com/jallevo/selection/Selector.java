/*
 * Sets one element's selected state, with a companion helper that applies the same state to many
 * elements.
 */
package com.jallevo.selection;

import kotlin.jvm.internal.Intrinsics;

public interface Selector<T> {

    boolean setSelected(T element, boolean selected);

    Companion Companion = Selector.Companion.INSTANCE;

    final class Companion {
        static final Companion INSTANCE = new Companion();
        private Companion() {
        }

        public final <T> boolean setSelected(Selector<T> $this$setSelection, Iterable<? extends T> items, boolean selected) {
            Intrinsics.checkNotNullParameter($this$setSelection, "<this>");
            Intrinsics.checkNotNullParameter(items, "items");
            boolean changed = false;
            for (T item : items) {
                // |= has no short-circuit, so every item is set. Example: a already selected, b
                // not, selected true gives false | true = true.
                changed |= $this$setSelection.setSelected(item, selected);
            }
            return changed;
        }
    }

}
