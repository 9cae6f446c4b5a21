/*
 * Restricts a FileDataSetRule to files available offline by adding the OfflineFilesOnly filter.
 * The filter carries no state, so equality and hashing depend only on its class. It is only
 * applicable while no other filter of this same class is selected.
 */
package com.jallevo.navigation.search;

import com.jallevo.dataset.cloudentry.FileDataSetRule;
import com.jallevo.dataset.cloudentry.OfflineFilesOnly;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class OfflineAccessFilesOnlySearchFilter extends SearchFilter {
    public static final int $stable = 0;

    public OfflineAccessFilesOnlySearchFilter() {
        // The "filetype" type places this filter in the same picker group as
        // FoldersOnlySearchFilter.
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
        boolean canApply;
        if ((selectedFilters instanceof Collection && selectedFilters.isEmpty())) {
            canApply = true;
        } else {
            Iterator<? extends SearchFilter> iterator = selectedFilters.iterator();

            while (true) {
                if (iterator.hasNext()) {
                    SearchFilter filter = iterator.next();
                    // Only another OfflineAccessFilesOnlySearchFilter blocks this filter. A
                    // selected FoldersOnlySearchFilter or a date filter leaves it applicable.
                    if (!(filter instanceof OfflineAccessFilesOnlySearchFilter)) {
                        continue;
                    }

                    canApply = false;
                    break;
                }

                canApply = true;
                break;
            }
        }

        return canApply;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else {
            Class otherClass = other != null ? other.getClass() : null;
            // With no fields to compare, every instance of this exact class is equal to every
            // other.
            if (!Intrinsics.areEqual(OfflineAccessFilesOnlySearchFilter.class, otherClass)) {
                return false;
            } else {
                return true;
            }
        }
    }

    @Override
    public int hashCode() {
        // The hash is the class hash, consistent with equals treating all instances as equal.
        return OfflineAccessFilesOnlySearchFilter.class.hashCode();
    }
}
