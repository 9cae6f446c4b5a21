package com.jallevo.dataset.cloudentry;

import com.jallevo.dataset.CompositeFilter;

import java.util.Set;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * The self-bounded T ties CompositeFilter to the concrete subclass type.
 */
public abstract class SubTreeFilter<T extends SubTreeFilter<T>> extends FileTreeFilter implements CompositeFilter<T> {

    public SubTreeFilter(DefaultConstructorMarker marker) {
        this();
    }

    private SubTreeFilter() {
        super(null);
    }

    public abstract Set<String> getCloudEntryIds();
}
