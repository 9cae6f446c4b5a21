package com.jallevo.utils.optimizedmap.object;

import android.support.annotation.NonNull;

import java.util.Iterator;

/**
 * Static companion holding the default iterator implementation for {@link ObjectCollection}.
 */
public final class ObjectCollection_CC {
    /**
     * Delegates to the collection's own iterator(); a null collection throws NullPointerException.
     */
    @NonNull
    public static Iterator $default$iterator(ObjectCollection collection) {
        return collection.iterator();
    }
}
