package com.jallevo.navigation.search;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;

import com.jallevo.utils.LiveDataUtils;

import java.util.ArrayList;
import java.util.List;

import unnamed.az3;
import unnamed.ff0;
import unnamed.l03;
import unnamed.nb7;
import unnamed.xe0;

/**
 * Holds the full filter catalog, the selected filters in user order, and the filters that can
 * still be added given that selection.
 */
public final class SearchFiltersViewModel extends nb7 {
    public static final int $stable = 8;

    private final List<SearchFilter> allFilters;

    private final LiveData<List<SearchFilter>> availableFilters;

    private final az3<List<SearchFilter>> innerAvailableFilters;

    private final az3<List<SearchFilter>> innerSelectedFilters;

    private final LiveData<List<SearchFilter>> selectedFilters;

    public SearchFiltersViewModel() {
        // The order of this list sets the order in which available filters are offered, because
        // the available list is derived from it.
        List<SearchFilter> filters = xe0.p(new FileCategorySearchFilter(4), new FileCategorySearchFilter(1), new FileCategorySearchFilter(2), new FileCategorySearchFilter(3), new FileCategorySearchFilter(5), new OfflineAccessFilesOnlySearchFilter(), new FoldersOnlySearchFilter(), new DateModifiedSearchFilter(0, null, 2, null), new DateModifiedSearchFilter(1, null, 2, null), new DateModifiedSearchFilter(7, null, 2, null), new DateModifiedSearchFilter(30, null, 2, null), new DateModifiedSearchFilter(90, null, 2, null), new DateCreatedSearchFilter(0, null, 2, null), new DateCreatedSearchFilter(1, null, 2, null), new DateCreatedSearchFilter(7, null, 2, null), new DateCreatedSearchFilter(30, null, 2, null), new DateCreatedSearchFilter(90, null, 2, null));
        this.allFilters = filters;
        // Available starts as the whole catalog and selected starts empty. Both therefore always
        // hold a value, which the non-null checks below rely on.
        az3<List<SearchFilter>> available = LiveDataUtils.default_(new az3(), filters);
        this.innerAvailableFilters = available;
        az3<List<SearchFilter>> selected = LiveDataUtils.default_(new az3(), xe0.m());
        this.innerSelectedFilters = selected;
        this.availableFilters = available;
        this.selectedFilters = selected;
    }

    private final void modifyAvailable() {
        az3<List<SearchFilter>> available = this.innerAvailableFilters;
        List list = (List) this.innerSelectedFilters.getValue();
        l03.d(list);
        List<SearchFilter> selected = list;
        Iterable remaining = ff0.A0(this.allFilters, list);
        List applicable = new ArrayList();
        // Each filter not yet selected decides for itself whether it can be combined with the
        // current selection.
        for (Object next : remaining) {
            if (((SearchFilter) next).canApply(selected)) {
                applicable.add(next);
            }
        }
        available.setValue(applicable);
    }

    private final void modifySelected(SearchFilter searchFilter, boolean selected) {
        az3<List<SearchFilter>> filters = this.innerSelectedFilters;
        List list = (List) filters.getValue();
        l03.d(list);
        filters.setValue(selected ? ff0.D0(list, searchFilter) : ff0.B0(list, searchFilter));
    }

    @NonNull
    public final LiveData<List<SearchFilter>> getAvailableFilters() {
        return this.availableFilters;
    }

    @NonNull
    public final LiveData<List<SearchFilter>> getSelectedFilters() {
        return this.selectedFilters;
    }

    public final void onFilterMoved(int from, int to) {
        List value = this.innerSelectedFilters.getValue();
        l03.d(value);
        List filters = ff0.X0(value);
        // Removing first shifts later items left by one, so a forward target is reduced by one.
        // Example: in [A,B,C], moving 0 to 2 removes A to give [B,C], then inserts at 1 to give
        // [B,A,C]. Indexes outside the list throw.
        filters.add(to > from ? to - 1 : to, filters.remove(from));
        // Only the order changes, so the available filters are not recomputed.
        this.innerSelectedFilters.setValue(filters);
    }

    /**
     * Every selection change is followed by recomputing the available filters.
     */
    public final void onFilterSelection(@NonNull SearchFilter searchFilter, boolean selected) {
        l03.g(searchFilter, "filter");
        modifySelected(searchFilter, selected);
        modifyAvailable();
    }

    /**
     * The restored list replaces the whole selection, and then availability is recomputed from it.
     */
    public final void restoreSelected(@NonNull List<? extends SearchFilter> restoredSelected) {
        l03.g(restoredSelected, "restoredSelected");
        ((az3) this.innerSelectedFilters).setValue(restoredSelected);
        modifyAvailable();
    }
}
