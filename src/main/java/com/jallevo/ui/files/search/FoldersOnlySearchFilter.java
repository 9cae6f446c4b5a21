/*
 * Search filter that limits results to folders. apply adds the FoldersOnly rule to the data-set
 * builder, and canApply refuses when any selected filter is a FileCategorySearchFilter. Equality
 * is by exact class, so all instances are equal and share one hash code.
 */
package com.jallevo.ui.files.search;

import com.jallevo.dataset.cloudentry.FileDataSetRule;
import com.jallevo.dataset.cloudentry.FoldersOnly;

import java.util.Iterator;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class FoldersOnlySearchFilter extends SearchFilter {
    public static final int $stable = 0;

    public FoldersOnlySearchFilter() {
        // Passes the "filetype" key with a null second argument, the same values the
        // offline-access filter uses.
        super("filetype", null);
    }

    @Override
    public void apply(FileDataSetRule.Builder builder) {
        Intrinsics.checkNotNullParameter(builder, "builder");
        builder.addFilter(FoldersOnly.INSTANCE);
    }

    @Override
    public boolean canApply(List<? extends SearchFilter> selectedFilters) {
        Intrinsics.checkNotNullParameter(selectedFilters, "selectedFilters");
        // An empty selection returns true early; the loop below would give the same result.
        if (selectedFilters.isEmpty()) {
            return true;
        }
        // Not combinable with a file category filter.
        Iterator<? extends SearchFilter> iterator = selectedFilters.iterator();
        while (iterator.hasNext()) {
            SearchFilter searchFilter = iterator.next();
            if (searchFilter instanceof FileCategorySearchFilter) {
                return false;
            }
        }
        return true;
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        // A null argument gives a null class, which never equals this class, so equals(null)
        // returns false.
        Class<?> otherClass = object != null ? object.getClass() : null;
        if (!Intrinsics.areEqual(FoldersOnlySearchFilter.class, otherClass)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Every instance hashes to the class's hash, which agrees with the class-based equals.
        return FoldersOnlySearchFilter.class.hashCode();
    }
}
