/*
 * Base for search filters that can be carried as Serializable data. Each filter adds its rule to a
 * FileDataSetRule.Builder through apply and decides through canApply whether it fits the current
 * selection.
 */
package com.jallevo.ui.files.search;

import com.jallevo.dataset.cloudentry.FileDataSetRule;

import java.io.Serializable;
import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class SearchFilter implements Serializable {
    public static final int $stable = 0;
    /**
     * Shared by every filter of one kind, e.g. "ownership" for both Mine and SharedWithMe.
     */
    private final String type;

    public SearchFilter(String type, DefaultConstructorMarker defaultConstructorMarker) {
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
