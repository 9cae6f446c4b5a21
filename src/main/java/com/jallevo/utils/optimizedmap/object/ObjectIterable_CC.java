package com.jallevo.utils.optimizedmap.object;

import java.util.Iterator;

/**
 * Static companion holding the default iterator implementation for {@link ObjectIterable}.
 */
public final class ObjectIterable_CC {
    /**
     * Delegates to the iterable's own iterator(); a null argument throws NullPointerException.
     */
    public static Iterator $default$iterator(ObjectIterable iterable) {
        return iterable.iterator();
    }
}
