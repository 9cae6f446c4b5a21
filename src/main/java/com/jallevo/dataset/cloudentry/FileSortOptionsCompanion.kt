/*
 * Default file sort is folders first, then name, ascending; each read builds new SortOptions.
 */
package com.jallevo.dataset.cloudentry

import com.jallevo.dataset.SortOptions

object FileSortOptionsCompanion {
    val DEFAULT: SortOptions<FilesOrderBy>
        get() = SortOptions(setOf(FilesOrderBy.FOLDERS_FIRST, FilesOrderBy.NAME), false)
}
