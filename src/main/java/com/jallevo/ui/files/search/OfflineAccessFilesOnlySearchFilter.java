/*
 * Search filter that limits results to files kept for offline access. apply adds the
 * OfflineFilesOnly rule to the data-set builder. canApply refuses when an instance of this filter
 * is already selected, so it can be selected only once. Equality is by exact class, so all
 * instances are equal and hash alike.
 */
package com.jallevo.ui.files.search;

import com.jallevo.dataset.cloudentry.FileDataSetRule;
import com.jallevo.dataset.cloudentry.OfflineFilesOnly;

import java.util.Iterator;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class OfflineAccessFilesOnlySearchFilter extends SearchFilter {
    public static final int $stable = 0;

    public OfflineAccessFilesOnlySearchFilter() {
        // Passes the "filetype" key with a null second argument, the same values
        // FoldersOnlySearchFilter uses.
        super("filetype", null);
    }

    @Override
    public void apply(FileDataSetRule.Builder builder) {
        Intrinsics.checkNotNullParameter(builder, "builder");
        builder.addFilter(OfflineFilesOnly.INSTANCE);
    }

    @Override
    public boolean canApply(List<? extends SearchFilter> selectedFilters) {
        Intrinsics.checkNotNullParameter(selectedFilters, "selectedFilters");
        // An empty selection returns true early; the loop below would also return true.
        if (selectedFilters.isEmpty()) {
            return true;
        }
        // Applies only once.
        Iterator<? extends SearchFilter> iterator = selectedFilters.iterator();
        while (iterator.hasNext()) {
            SearchFilter searchFilter = iterator.next();
            // The type check relies on every instance of this filter being alike; any one of them
            // already selected blocks another.
            if (searchFilter instanceof OfflineAccessFilesOnlySearchFilter) {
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
        // A null argument gives a null class, which never matches, so equals(null) returns false.
        Class<?> otherClass = object != null ? object.getClass() : null;
        if (!Intrinsics.areEqual(OfflineAccessFilesOnlySearchFilter.class, otherClass)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Every instance hashes to the class's hash, which agrees with the class-based equals.
        return OfflineAccessFilesOnlySearchFilter.class.hashCode();
    }
}
