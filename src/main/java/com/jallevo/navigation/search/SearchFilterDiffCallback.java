/*
 * Compares two filter lists for DiffUtil, treating two filters as the same item only when they are
 * equal, so item identity and item contents both come down to equals. A filter whose value changes
 * is therefore reported as a removal plus an insertion rather than as a change in place.
 */
package com.jallevo.navigation.search;

import java.util.List;

import androidx.recyclerview.widget.DiffUtil;
import kotlin.jvm.internal.Intrinsics;

public final class SearchFilterDiffCallback extends DiffUtil.Callback {

    private final List<SearchFilter> oldList;
    private final List<SearchFilter> newList;

    public SearchFilterDiffCallback(List<? extends SearchFilter> oldList, List<? extends SearchFilter> newList) {
        Intrinsics.checkNotNullParameter(oldList, "oldList");
        Intrinsics.checkNotNullParameter(newList, "newList");
        // The given lists are kept as they are and not copied here, so they must stay unchanged
        // while a diff over them runs.
        this.oldList = (List<SearchFilter>) oldList;
        this.newList = (List<SearchFilter>) newList;
    }

    @Override
    public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
        return Intrinsics.areEqual(oldList.get(oldItemPosition), newList.get(newItemPosition));
    }

    @Override
    public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
        // Uses the same equality as areContentsTheSame, so areContentsTheSame is only reached for
        // pairs that are already equal and always answers true.
        return Intrinsics.areEqual(oldList.get(oldItemPosition), newList.get(newItemPosition));
    }

    public final List<SearchFilter> getNewList() {
        return newList;
    }

    @Override
    public int getNewListSize() {
        return newList.size();
    }

    public final List<SearchFilter> getOldList() {
        return oldList;
    }

    @Override
    public int getOldListSize() {
        return oldList.size();
    }
}
