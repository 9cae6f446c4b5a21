/*
 * Keeps a fixed catalog of 17 search filters and two LiveData lists derived from it: the selected
 * filters, in user order, and those still offered for adding. Selection starts empty and
 * availability starts as the whole catalog. Every change to the selection first rewrites the
 * selected list and then recomputes the available list from it. A reorder only rewrites the
 * selected list. The public getters expose the same LiveData objects as read-only types, and
 * LiveData.setValue must be called on the main thread.
 */
package com.jallevo.navigation.search;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;

import com.jallevo.utils.LiveDataUtils;

import java.util.ArrayList;
import java.util.List;

import androidx.lifecycle.MutableLiveData;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.ViewModel;

public final class SearchFiltersViewModel extends ViewModel {
    public static final int $stable = 8;

    private final List<SearchFilter> allFilters;

    private final LiveData<List<SearchFilter>> availableFilters;

    private final MutableLiveData<List<SearchFilter>> innerAvailableFilters;

    private final MutableLiveData<List<SearchFilter>> innerSelectedFilters;

    private final LiveData<List<SearchFilter>> selectedFilters;

    public SearchFiltersViewModel() {
        List<SearchFilter> filters = CollectionsKt.listOf(new FileCategorySearchFilter(4), new FileCategorySearchFilter(1), new FileCategorySearchFilter(2), new FileCategorySearchFilter(3), new FileCategorySearchFilter(5), new OfflineAccessFilesOnlySearchFilter(), new FoldersOnlySearchFilter(), new DateModifiedSearchFilter(0, null, 2, null), new DateModifiedSearchFilter(1, null, 2, null), new DateModifiedSearchFilter(7, null, 2, null), new DateModifiedSearchFilter(30, null, 2, null), new DateModifiedSearchFilter(90, null, 2, null), new DateCreatedSearchFilter(0, null, 2, null), new DateCreatedSearchFilter(1, null, 2, null), new DateCreatedSearchFilter(7, null, 2, null), new DateCreatedSearchFilter(30, null, 2, null), new DateCreatedSearchFilter(90, null, 2, null));
        this.allFilters = filters;
        // Both lists are seeded through default_; the checkNotNull calls below throw if the
        // selected list ever has no value.
        MutableLiveData<List<SearchFilter>> available = LiveDataUtils.default_(new MutableLiveData(), filters);
        this.innerAvailableFilters = available;
        MutableLiveData<List<SearchFilter>> selected = LiveDataUtils.default_(new MutableLiveData(), CollectionsKt.emptyList());
        this.innerSelectedFilters = selected;
        this.availableFilters = available;
        this.selectedFilters = selected;
    }

    /**
     * Must run after the selected list changes, since it reads the new value. Catalog order is
     * kept. A filter is offered only if it is not already selected (by equals) and its canApply
     * accepts the current selection.
     */
    private final void modifyAvailable() {
        MutableLiveData<List<SearchFilter>> available = this.innerAvailableFilters;
        List list = (List) this.innerSelectedFilters.getValue();
        Intrinsics.checkNotNull(list);
        List<SearchFilter> selected = list;
        Iterable remaining = CollectionsKt.minus(this.allFilters, list);
        List applicable = new ArrayList();
        for (Object next : remaining) {
            if (((SearchFilter) next).canApply(selected)) {
                applicable.add(next);
            }
        }
        available.setValue(applicable);
    }

    /**
     * Selecting appends to the end, so selecting an already-selected filter adds it a second time.
     * Deselecting removes only the first equal entry and leaves the list unchanged if none
     * matches. Either way a new list is published.
     */
    private final void modifySelected(SearchFilter searchFilter, boolean selected) {
        MutableLiveData<List<SearchFilter>> filters = this.innerSelectedFilters;
        List list = (List) filters.getValue();
        Intrinsics.checkNotNull(list);
        filters.setValue(selected ? CollectionsKt.plus(list, searchFilter) : CollectionsKt.minus(list, searchFilter));
    }

    @NonNull
    public final LiveData<List<SearchFilter>> getAvailableFilters() {
        return this.availableFilters;
    }

    @NonNull
    public final LiveData<List<SearchFilter>> getSelectedFilters() {
        return this.selectedFilters;
    }

    /**
     * Works on a mutable copy and publishes it as a new list. When moving forward, the insert
     * index is lowered by one. For example, [A,B,C] with from 0 and to 2 removes A, inserts at 1
     * and gives [B,A,C]; from 2 to 0 gives [C,A,B]. Indices out of range throw, and the available
     * list is not recomputed.
     */
    public final void onFilterMoved(int from, int to) {
        List value = this.innerSelectedFilters.getValue();
        Intrinsics.checkNotNull(value);
        List filters = CollectionsKt.toMutableList(value);
        filters.add(to > from ? to - 1 : to, filters.remove(from));
        this.innerSelectedFilters.setValue(filters);
    }

    public final void onFilterSelection(@NonNull SearchFilter searchFilter, boolean selected) {
        Intrinsics.checkNotNullParameter(searchFilter, "filter");
        modifySelected(searchFilter, selected);
        modifyAvailable();
    }

    /**
     * The given list is stored as the selection without copying; availability is then recomputed
     * against it.
     */
    public final void restoreSelected(@NonNull List<? extends SearchFilter> restoredSelected) {
        Intrinsics.checkNotNullParameter(restoredSelected, "restoredSelected");
        ((MutableLiveData) this.innerSelectedFilters).setValue(restoredSelected);
        modifyAvailable();
    }
}
