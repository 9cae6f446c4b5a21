/*
 * Restricts a FileDataSetRule to folders by adding the FoldersOnly filter. The filter carries no
 * state, so equality and hashing depend only on its class. It is only applicable while no file
 * category filter is selected.
 */
package com.jallevo.navigation.search;

import com.jallevo.dataset.cloudentry.FileDataSetRule;
import com.jallevo.dataset.cloudentry.FoldersOnly;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class FoldersOnlySearchFilter extends SearchFilter {
    public static final int $stable = 0;

    public FoldersOnlySearchFilter() {
        // The "filetype" type places this filter in the same picker group as
        // OfflineAccessFilesOnlySearchFilter.
        super("filetype", null);
    }

    @Override
    public void apply(FileDataSetRule.Builder builder) {
        Intrinsics.checkNotNullParameter(builder, "builder");
        builder.addFilter(FoldersOnly.INSTANCE);
    }

    // Not applicable once a file category filter is selected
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
                    // Only FileCategorySearchFilter instances block this filter. For example, a
                    // selection holding just an OfflineAccessFilesOnlySearchFilter returns true.
                    if (!(filter instanceof FileCategorySearchFilter)) {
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
            if (!Intrinsics.areEqual(FoldersOnlySearchFilter.class, otherClass)) {
                return false;
            } else {
                return true;
            }
        }
    }

    @Override
    public int hashCode() {
        // The hash is the class hash, consistent with equals treating all instances as equal.
        return FoldersOnlySearchFilter.class.hashCode();
    }
}
