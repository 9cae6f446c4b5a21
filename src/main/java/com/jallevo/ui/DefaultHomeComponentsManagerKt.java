/*
 * Helpers for ordering and checking home components. The comparator resolves each key's position
 * from the saved-state map first and from the default map second, then compares the two ints.
 * requireCustomizable guards operations that only customizable components may undergo.
 */
package com.jallevo.ui;

import java.util.Comparator;
import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

public final class DefaultHomeComponentsManagerKt {
    // Orders components by their stored position, falling back to the default order.
    static final Comparator<HomeComponentKey> newHomeComponentsComparator(final Map<String, Integer> componentOrderFromState, final Map<String, Integer> defaultComponentOrder) {
        return new Comparator<HomeComponentKey>() {
            @Override
            public final int compare(HomeComponentKey a, HomeComponentKey b) {
                // A state entry, including one the user moved, takes precedence over the default.
                // Example: state {"a"=2} with default {"a"=0,"b"=1} gives a=2 and b=1, so b sorts
                // before a.
                Integer aState = componentOrderFromState.get(a.getId());
                int aOrder;
                if (aState != null) {
                    aOrder = aState;
                } else {
                    Integer aDefault = defaultComponentOrder.get(a.getId());
                    // A key with no entry in either map fails here with a NullPointerException, so
                    // every sortable key needs a default position.
                    Intrinsics.checkNotNull(aDefault);
                    aOrder = ((Number) aDefault).intValue();
                }
                Integer bState = componentOrderFromState.get(b.getId());
                int bOrder;
                if (bState != null) {
                    bOrder = bState;
                } else {
                    Integer bDefault = defaultComponentOrder.get(b.getId());
                    Intrinsics.checkNotNull(bDefault);
                    bOrder = ((Number) bDefault).intValue();
                }
                // Equal positions return 0, so two keys at the same position keep whatever order
                // the sort algorithm leaves them in.
                return Intrinsics.compare(aOrder, bOrder);
            }
        };
    }

    /**
     * Throws IllegalArgumentException naming the component's id when it is not customizable; it
     * returns normally otherwise.
     */
    static final void requireCustomizable(HomeComponentKey $this$requireCustomizable) {
        if (!$this$requireCustomizable.getCustomizable()) {
            throw new IllegalArgumentException(("Component `" + $this$requireCustomizable.getId() + "` is not customizable.").toString());
        }
    }
}
