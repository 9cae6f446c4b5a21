/*
 * A "filetype" search filter that limits results to one file category and to files only, and will
 * not combine with a folders-only filter.
 */
package com.jallevo.navigation.search

import com.jallevo.dataset.cloudentry.FileCategoryFilter
import com.jallevo.dataset.cloudentry.FileDataSetRule
import com.jallevo.dataset.cloudentry.FilesOnly

data class FileCategorySearchFilter(val category: Int) : SearchFilter("filetype") {

    override fun apply(builder: FileDataSetRule.Builder) {
        builder.addFilter(FileCategoryFilter(category))
            .addFilter(FilesOnly)
    }

    /**
     * Returns false if any selected filter is a FoldersOnlySearchFilter; an empty list gives true.
     */
    override fun canApply(selectedFilters: List<SearchFilter>): Boolean {
        return selectedFilters.none { it is FoldersOnlySearchFilter }
    }
}
