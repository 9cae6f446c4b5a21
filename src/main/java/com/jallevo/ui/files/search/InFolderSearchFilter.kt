/*
 * Adds a ChildrenOf filter over the given cloud entry ids to a file data set rule, and passes
 * "inFolder" to SearchFilter as its type.
 */
package com.jallevo.ui.files.search

import com.jallevo.dataset.cloudentry.ChildrenOf
import com.jallevo.dataset.cloudentry.FileDataSetRule

internal data class InFolderSearchFilter internal constructor(
    val cloudEntryIds: Set<String>,
) : SearchFilter("inFolder") {

    /**
     * Returns true regardless of which other filters are selected.
     */
    override fun canApply(selectedFilters: List<SearchFilter>): Boolean {
        return true
    }

    override fun apply(builder: FileDataSetRule.Builder) {
        builder.addFilter(ChildrenOf(cloudEntryIds))
    }

}
