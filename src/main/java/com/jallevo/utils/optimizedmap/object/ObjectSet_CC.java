package com.jallevo.utils.optimizedmap.object;

import android.support.annotation.NonNull;

import java.util.Iterator;

/**
 * Static companion holding the default iterator implementation for {@link ObjectSet}.
 */
public final class ObjectSet_CC {
    /**
     * Delegates to the set's own iterator(); a null set throws NullPointerException.
     */
    @NonNull
    public static Iterator $default$iterator(ObjectSet set) {
        return set.iterator();
    }
}
