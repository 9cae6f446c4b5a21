/*
 * Holds the search filter selection: a fixed catalogue of filters, the ordered list the user has
 * selected, and the subset that can still be added. Selection changes go through onFilterSelection
 * or restoreSelected, which replace the selected list and then recompute the available one.
 * Reordering replaces only the selected list. The internal updates build new lists instead of
 * mutating the current value, so each observer receives a fresh list.
 */
package com.jallevo.ui.files.search;

import androidx.lifecycle.MutableLiveData;

import com.jallevo.utils.LiveDataUtils;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.ViewModel;

public final class SearchFiltersViewModel extends ViewModel {

    public static final int $stable = 8;
    /**
     * A fixed catalogue of 17 filters. Its order is the order in which available filters are
     * offered.
     */
    private final List<SearchFilter> allFilters;
    /**
     * Each inner field and its public counterpart hold the same LiveData object.
     */
    private final MutableLiveData<List<SearchFilter>> innerAvailableFilters;
    private final MutableLiveData<List<SearchFilter>> availableFilters;
    private final MutableLiveData<List<SearchFilter>> innerSelectedFilters;
    private final MutableLiveData<List<SearchFilter>> selectedFilters;

    public SearchFiltersViewModel() {
        super();
        List<SearchFilter> filters;

        filters = CollectionsKt.listOf(new SearchFilter[]{
                FileCategorySearchFilter.Documents.INSTANCE,
                FileCategorySearchFilter.Images.INSTANCE,
                FileCategorySearchFilter.Video.INSTANCE,
                FileCategorySearchFilter.Audio.INSTANCE,
                FileCategorySearchFilter.Archives.INSTANCE,
                new OfflineAccessFilesOnlySearchFilter(),
                new FoldersOnlySearchFilter(),
                DateModifiedSearchFilter.Today.INSTANCE,
                DateModifiedSearchFilter.Yesterday.INSTANCE,
                DateModifiedSearchFilter.LastWeek.INSTANCE,
                DateModifiedSearchFilter.LastMonth.INSTANCE,
                DateModifiedSearchFilter.LastThreeMonths.INSTANCE,
                DateCreatedSearchFilter.Today.INSTANCE,
                DateCreatedSearchFilter.Yesterday.INSTANCE,
                DateCreatedSearchFilter.LastWeek.INSTANCE,
                DateCreatedSearchFilter.LastMonth.INSTANCE,
                DateCreatedSearchFilter.LastThreeMonths.INSTANCE
        });
        this.allFilters = filters;
        // Starts with every filter available and nothing selected.
        MutableLiveData<List<SearchFilter>> availableData = LiveDataUtils.default_(new MutableLiveData<>(), filters);
        this.innerAvailableFilters = availableData;
        MutableLiveData<List<SearchFilter>> selectedData = LiveDataUtils.default_(new MutableLiveData<>(), CollectionsKt.emptyList());
        this.innerSelectedFilters = selectedData;
        this.availableFilters = availableData;
        this.selectedFilters = selectedData;
    }

    // Offers the filters that are not selected yet and can be combined with the current selection.
    private final void modifyAvailable() {
        // Reads the selected list, so it must run after the selected value has been updated.
        List selectedFiltersValue = this.innerSelectedFilters.getValue();
        Intrinsics.checkNotNull(selectedFiltersValue);
        List<SearchFilter> selected = selectedFiltersValue;
        MutableLiveData<List<SearchFilter>> availableData = this.innerAvailableFilters;
        // For example, with only Images selected, the candidates are the other 16 filters, and
        // each one is kept only if its canApply accepts the current selection.
        Iterable candidates = CollectionsKt.minus(this.allFilters, selected);
        Collection destination = new ArrayList();
        for (Object element : candidates) {
            SearchFilter candidate = (SearchFilter) element;
            if (candidate.canApply(selected)) {
                destination.add(element);
            }
        }
        ((MutableLiveData) availableData).setValue(destination);
    }

    private final void modifySelected(SearchFilter filter, boolean addItem) {
        List updated;
        List selectedFiltersValue = this.innerSelectedFilters.getValue();
        Intrinsics.checkNotNull(selectedFiltersValue);
        List<SearchFilter> selected = selectedFiltersValue;
        MutableLiveData<List<SearchFilter>> selectedData = this.innerSelectedFilters;
        if (addItem) {
            // plus appends, so a newly selected filter goes to the end of the strip. minus removes
            // only the first equal element.
            updated = CollectionsKt.plus(selected, filter);
        } else {
            updated = CollectionsKt.minus(selected, filter);
        }
        selectedData.setValue(updated);
    }

    public final MutableLiveData<List<SearchFilter>> getAvailableFilters() {
        return this.availableFilters;
    }

    public final MutableLiveData<List<SearchFilter>> getSelectedFilters() {
        return this.selectedFilters;
    }

    public final void onFilterMoved(int fromPosition, int toPosition) {
        List selectedFiltersValue = this.innerSelectedFilters.getValue();
        Intrinsics.checkNotNull(selectedFiltersValue);
        // toList copies the list, so the current LiveData value is not changed in place.
        List searchFilters = CollectionsKt.toList(selectedFiltersValue);
        // Example: [A, B, C] moved from 0 to 2 first removes A, leaving [B, C], then inserts A at
        // index 1, giving [B, A, C]. For a forward move the target index drops by one because the
        // removal shifted the later items left.
        SearchFilter searchFilter = (SearchFilter) searchFilters.remove(fromPosition);
        searchFilters.add(toPosition > fromPosition ? toPosition - 1 : toPosition, searchFilter);
        this.innerSelectedFilters.setValue(searchFilters);
    }

    /**
     * true adds the filter and false removes it. The selection changes first because
     * modifyAvailable reads it.
     */
    public final void onFilterSelection(SearchFilter filter, boolean selected) {
        Intrinsics.checkNotNullParameter(filter, "filter");
        modifySelected(filter, selected);
        modifyAvailable();
    }

    public final void restoreSelected(List<? extends SearchFilter> restoredSelected) {
        Intrinsics.checkNotNullParameter(restoredSelected, "restoredSelected");
        // Replaces the whole selection, then refreshes availability to match.
        this.innerSelectedFilters.setValue((List<SearchFilter>) restoredSelected);
        modifyAvailable();
    }
}
