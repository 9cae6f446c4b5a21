/*
 * Wraps one immutable flag. Two instances of any subclass are equal, with the same hash, exactly
 * when their flags match.
 */
package com.jallevo.dataset.cloudentry;

import com.jallevo.dataset.ExclusiveFilter;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * An abstract [ExclusiveFilter] that selects system files or excludes
 * them, based on [systemOnlyOrNot].
 */
public abstract class SystemFilesFilter extends FileTreeFilter implements ExclusiveFilter {

    private final boolean systemOnlyOrNot;

    /**
     * Subclasses construct through this. The marker is unused, and the private constructor it
     * calls passes null to FileTreeFilter.
     */
    public SystemFilesFilter(boolean systemOnlyOrNot, DefaultConstructorMarker marker) {
        this(systemOnlyOrNot);
    }

    private SystemFilesFilter(boolean systemOnlyOrNot) {
        super(null);
        this.systemOnlyOrNot = systemOnlyOrNot;
    }

    public final boolean getSystemOnlyOrNot() {
        return systemOnlyOrNot;
    }

    @Override
    public boolean equals(Object obj) {
        if(this == obj){
            return true;
        } else if (!(obj instanceof SystemFilesFilter)){
            return false;
        } else {
            SystemFilesFilter other = (SystemFilesFilter) obj;
            return this.systemOnlyOrNot == other.systemOnlyOrNot;
        }
    }

    @Override
    public int hashCode() {
        // Consistent with equals: equal flags give equal hashes, with true giving 1231 and false
        // giving 1237.
        return Boolean.hashCode(systemOnlyOrNot);
    }
}
