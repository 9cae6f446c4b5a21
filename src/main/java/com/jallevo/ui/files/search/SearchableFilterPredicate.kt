/*
 * Exposes SearchFiltersKt.isSearchableFilter as a function object over FileTreeFilter values.
 */
package com.jallevo.ui.files.search

import com.jallevo.dataset.cloudentry.FileTreeFilter

private object SearchableFilterPredicate : Function1<FileTreeFilter, Boolean> {
    override fun invoke(filter : FileTreeFilter) : Boolean {
        return SearchFiltersKt.isSearchableFilter(filter)
    }
}
