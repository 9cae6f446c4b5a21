/*
 * Holds one boolean ownership flag and bases equality and hashing on that flag alone, so any two
 * OwnerFilter instances with the same flag compare equal, even across subclasses.
 */
package com.jallevo.dataset.cloudentry;

import com.jallevo.dataset.ExclusiveFilter;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * An abstract [ExclusiveFilter] on entry ownership, selected by [mineOnlyOrNot].
 */
public abstract class OwnerFilter extends FileTreeFilter implements ExclusiveFilter {

    private final boolean mineOnlyOrNot;

    /**
     * Subclasses construct through this. The marker argument is ignored and control passes to the
     * private constructor.
     */
    public OwnerFilter(boolean mineOnlyOrNot, DefaultConstructorMarker marker) {
        this(mineOnlyOrNot);
    }

    private OwnerFilter(boolean mineOnlyOrNot) {
        super(null);
        this.mineOnlyOrNot = mineOnlyOrNot;
    }

    public final boolean getMineOnlyOrNot() {
        return mineOnlyOrNot;
    }

    @Override
    public boolean equals(Object obj) {
        if(this == obj){
            return true;
        } else if (!(obj instanceof OwnerFilter)){
            return false;
        } else {
            OwnerFilter other = (OwnerFilter) obj;
            return this.mineOnlyOrNot == other.mineOnlyOrNot;
        }
    }

    @Override
    public int hashCode() {
        // Matches equals: equal flags give equal hashes, for example 1231 for true and 1237 for
        // false.
        return Boolean.hashCode(mineOnlyOrNot);
    }
}
