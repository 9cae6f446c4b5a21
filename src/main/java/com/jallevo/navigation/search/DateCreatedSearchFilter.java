/*
 * Adds a filter on creation date to a FileDataSetRule. It always adds a "created after" bound.
 * When the window is exactly one day, it also adds a "created before" bound. It cannot join a
 * selection that already holds another creation-date filter. Equality requires the exact same
 * class and then defers to the DateSearchFilter state.
 */
package com.jallevo.navigation.search;

import com.jallevo.dataset.cloudentry.CreatedAfterFilter;
import com.jallevo.dataset.cloudentry.CreatedBeforeFilter;
import com.jallevo.dataset.cloudentry.FileDataSetRule;

import java.util.Collection;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class DateCreatedSearchFilter extends DateSearchFilter {
    public static final int $stable = 0;

    // Default-arguments constructor: bit 2 of the mask selects the current date as pivot
    public DateCreatedSearchFilter(int lastRecentDays, Date pivotDate, int mask, DefaultConstructorMarker marker) {
        // When that bit is set, pivotDate is ignored and may be null. The current time is captured
        // once, at construction.
        this(lastRecentDays, (mask & 2) != 0 ? new Date() : pivotDate);
    }

    public DateCreatedSearchFilter(int lastRecentDays, Date pivotDate) {
        // The "dateCreated" type is the key that SearchFilterPickerAdapter uses to put this filter
        // in its own group.
        super(lastRecentDays, pivotDate, "dateCreated");
        Intrinsics.checkNotNullParameter(pivotDate, "pivotDate");
    }

    @Override
    public void apply(FileDataSetRule.Builder builder) {
        Intrinsics.checkNotNullParameter(builder, "builder");
        builder.addFilter(new CreatedAfterFilter(this.getTakeUntilDate()));
        // Windows other than 1 get only the lower bound. Only the one-day case also gets an upper
        // bound, from getTakeBeforeDate.
        if (this.getLastRecentDays() == 1) {
            builder.addFilter(new CreatedBeforeFilter(this.getTakeBeforeDate()));
        }

    }

    @Override
    public boolean canApply(List<? extends SearchFilter> selectedFilters) {
        Intrinsics.checkNotNullParameter(selectedFilters, "selectedFilters");
        boolean canApply;
        // An empty selection short-circuits to true, which is the same result the loop would give.
        if ((selectedFilters instanceof Collection && selectedFilters.isEmpty())) {
            canApply = true;
        } else {
            Iterator<? extends SearchFilter> iterator = selectedFilters.iterator();

            while (true) {
                if (iterator.hasNext()) {
                    SearchFilter filter = iterator.next();
                    // Any DateCreatedSearchFilter in the selection blocks this one, whatever its
                    // day count. A DateModifiedSearchFilter does not block it.
                    if (!(filter instanceof DateCreatedSearchFilter)) {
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
            // The class comparison is exact, so a DateModifiedSearchFilter with the same days and
            // pivot is never equal to this filter.
            if (!Intrinsics.areEqual(DateCreatedSearchFilter.class, otherClass)) {
                return false;
            } else if (!super.equals(other)) {
                return false;
            } else {
                return true;
            }
        }
    }
}
