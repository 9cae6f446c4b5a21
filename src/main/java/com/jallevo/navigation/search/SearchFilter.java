/*
 * Base type for search filters. The type string groups filters in the picker, apply adds the
 * filter's conditions to a rule builder, and canApply decides whether the filter may join the
 * already selected filters. Subclasses are Serializable.
 */
package com.jallevo.navigation.search;

import com.jallevo.dataset.cloudentry.FileDataSetRule;

import java.io.Serializable;
import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class SearchFilter implements Serializable {
    public static final int $stable = 0;
    private final String type;

    public SearchFilter(String type, DefaultConstructorMarker marker) {
        this(type);
    }

    protected SearchFilter(String type) {
        this.type = type;
    }

    public abstract void apply(FileDataSetRule.Builder builder);

    public abstract boolean canApply(List<? extends SearchFilter> selectedFilters);

    public final String getType() {
        return this.type;
    }
}
