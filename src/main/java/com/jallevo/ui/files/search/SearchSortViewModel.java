/*
 * Holds the file-search sort options as a read-only state flow and switches relevance ordering on
 * and off. It also remembers the last ordering the user chose. setSortOptions publishes any
 * options it gets, but records them as the user's choice only when they lack RELEVANCE.
 * setRelevanceEnabled makes relevance primary only while no such choice exists. When relevance is
 * turned off, it restores the recorded options, or DEFAULT if none were recorded.
 */
package com.jallevo.ui.files.search;

import com.jallevo.dataset.SortOptions;
import com.jallevo.dataset.cloudentry.FileSortOptionsCompanion;
import com.jallevo.dataset.cloudentry.FilesOrderBy;
import com.jallevo.dataset.cloudentry.FilesOrderByKt;

import java.util.Set;

import kotlinx.coroutines.flow.FlowKt;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;
import androidx.lifecycle.ViewModel;

public final class SearchSortViewModel extends ViewModel {
    /**
     * Starts false and becomes true on the first setSortOptions call without RELEVANCE; nothing
     * here resets it.
     */
    private boolean hasUserSortOptions;
    private SortOptions<FilesOrderBy> lastUserSortOptions;
    private final MutableStateFlow<SortOptions<FilesOrderBy>> _sortOptions;
    private final StateFlow<SortOptions<FilesOrderBy>> sortOptions;

    public SearchSortViewModel() {
        FileSortOptionsCompanion companion = FileSortOptionsCompanion.INSTANCE;
        lastUserSortOptions = companion.getDEFAULT();
        _sortOptions = StateFlowKt.MutableStateFlow(companion.getDEFAULT());
        sortOptions = FlowKt.asStateFlow(_sortOptions);
    }

    public final StateFlow<SortOptions<FilesOrderBy>> getSortOptions() {
        return sortOptions;
    }

    public final void setRelevanceEnabled(boolean enabled) {
        SortOptions<FilesOrderBy> currentOptions = _sortOptions.getValue();
        Set<FilesOrderBy> ordering = currentOptions.getOrdering();
        FilesOrderBy relevance = FilesOrderBy.RELEVANCE;
        boolean isRelevanceEnabled = ordering.contains(relevance);
        // Once the user has picked a non-relevance ordering, enabling relevance leaves that
        // ordering alone instead of putting relevance first.
        if (enabled && !isRelevanceEnabled && !hasUserSortOptions) {
            _sortOptions.setValue(FilesOrderByKt.withPrimaryOrder(currentOptions, relevance));
            return;
        }
        // Disabling only acts when relevance is in the current ordering, so a user ordering
        // without it is not overwritten.
        if (!enabled && isRelevanceEnabled) {
            _sortOptions.setValue(lastUserSortOptions);
        }
    }

    public final void setSortOptions(SortOptions<FilesOrderBy> options) {
        Intrinsics.checkNotNullParameter(options, "options");
        _sortOptions.setValue(options);
        // Options that include RELEVANCE are published but not remembered, so a later disable
        // falls back to the earlier user choice.
        if (!options.getOrdering().contains(FilesOrderBy.RELEVANCE)) {
            hasUserSortOptions = true;
            lastUserSortOptions = options;
        }
    }
}
